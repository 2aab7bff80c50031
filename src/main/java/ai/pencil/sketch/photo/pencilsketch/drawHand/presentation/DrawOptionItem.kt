/*
 * Pairs an option's icon resource id and color with its click action.
 */
package ai.pencil.sketch.photo.pencilsketch.drawHand.presentation

import androidx.compose.ui.graphics.Color

data class DrawOptionItem(
    val icon: Int,
    val iconColor: Color,
    val onClick: () -> Unit
)
