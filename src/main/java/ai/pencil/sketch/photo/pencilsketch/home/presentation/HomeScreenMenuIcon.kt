/*
 * Holds a composable lambda that draws the white menu drawable at the theme's medium spacing size,
 * for passing into composable slots. Its content description is null, so accessibility services
 * announce nothing.
 */
package ai.pencil.sketch.photo.pencilsketch.home.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

val menuIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_menu),
        contentDescription = null,
        modifier = Modifier.size(Theme.Dimension.spacingMedium),
        tint = Color.White
    )
}
