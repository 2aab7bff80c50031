/*
 * Shows the localized cancel label in the theme's primary color. As a RowScope extension, it fits
 * into a row-shaped content slot such as a button's, in the same way as the apply label.
 */
package ai.pencil.sketch.photo.pencilsketch.drawHand.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

object CancelButtonContent {
    @Composable
    fun RowScope.Content() {
        Text(
            text = stringResource(id = R.string.cancel),
            style = TextStyle(color = Theme.Colors.primary)
        )
    }
}
