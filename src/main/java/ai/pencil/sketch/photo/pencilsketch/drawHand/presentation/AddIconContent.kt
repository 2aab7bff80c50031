/*
 * Draws one add-circle icon from a drawable resource, tinted with the theme's primary color, with
 * 10 dp of padding on its left and right.
 */
package ai.pencil.sketch.photo.pencilsketch.drawHand.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object AddIconContent {
    @Composable
    fun Content() {
        // Only start and end padding are set, so the icon takes 20 dp of extra width but no extra
        // height in its row.
        Icon(
            painter = painterResource(
                id = R.drawable.ic_add_circle
            ),
            contentDescription = "",
            modifier = Modifier.padding(start = 10.dp, end = 10.dp),
            tint = Theme.Colors.primary
        )
    }
}
