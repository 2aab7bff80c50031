/*
 * Lays out a top bar row across the full width on the theme's primary colour, with the caller's
 * content vertically centred and packed from the start.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BaseTopBar(content: @Composable RowScope.() -> Unit) {
    // fillMaxHeight(0.07f) makes the bar 7% of the height the parent offers, so an 800 dp tall
    // space yields a 56 dp bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.07f)
            .background(Theme.Colors.primary),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        content = content
    )
}
