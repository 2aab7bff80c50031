/*
 * Supplies the label for an apply button: the localized apply string in the theme's caption style.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The RowScope receiver lets this lambda serve directly as a material3 Button's content slot.
 */
val applyButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.apply),
        style = Theme.TextStyle.caption,
    )
}
