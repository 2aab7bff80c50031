/*
 * Pairs a string key with the data a NavigationArgumentHolder stores under it.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument

public data class NavigationArgument<T>(
    val key: String,
    val data: T,
)
