/*
 * Pairs integer icon and action-name values with a click callback.
 */
package ai.pencil.sketch.photo.pencilsketch.home.presentation.model

data class HomeAction(
    val icon: Int,
    val actionName: Int,
    val onClick: () -> Unit
)
