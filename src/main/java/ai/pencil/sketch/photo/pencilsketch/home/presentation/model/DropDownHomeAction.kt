/*
 * Pairs an integer title with a callback run when chosen.
 */
package ai.pencil.sketch.photo.pencilsketch.home.presentation.model

data class DropDownHomeAction(
    val title: Int,
    val onClick: () -> Unit
)
