/*
 * Handle to a held argument, where valueGetter reads it by key and onConsume releases it.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument

public class NavigationArgumentReference<T : Any>(
    public val key: Any,
    public val valueGetter: (Any) -> T?,
    public val onConsume: (Any) -> Unit,
) {
    public var consumed: Boolean = false
}
