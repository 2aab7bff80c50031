/*
 * Renders a Material3 Text using the theme's base style unless the caller passes another style,
 * giving screens one shared default typography.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun BaseText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = Theme.TextStyle.base,
) {
    Text(
        text = text,
        modifier = modifier,
        style = style
    )
}
