/*
 * Draws the bg_home drawable as a decorative backdrop over all the space its parent allows.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun Background() {
    Box(modifier = Modifier.fillMaxSize()) {
        // The Image keeps its default fit scaling, so the artwork keeps its aspect ratio inside
        // the full-size box rather than stretching. A null contentDescription makes accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.bg_home),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
