/*
 * Draws a back-arrow icon button whose click action and icon tint come from the caller.
 */
package ai.pencil.sketch.photo.pencilsketch.common

import ai.pencil.sketch.photo.pencilsketch.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun backNavigationArrowButtonVariant2(onClick: () -> Unit, tint: Color) {
    // The 5dp top padding moves the whole button down, and the icon inside keeps a fixed 24dp
    // size.
    IconButton(onClick = onClick, modifier = Modifier.padding(top = 5.dp)) {
        // The empty content description gives screen readers no label for the arrow.
        Icon(
            painter = painterResource(id = R.drawable.baseline_arrow_back_ios_new_24),
            modifier = Modifier.size(24.dp),
            contentDescription = "",
            tint = tint,

            )
    }
}
