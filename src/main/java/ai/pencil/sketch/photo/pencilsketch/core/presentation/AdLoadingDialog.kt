/*
 * Shows a modal card with a "Loading Ad..." label above the Loading indicator, drawn on the theme
 * background colour.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.crop.presentation.Loading
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

@Composable
fun AdLoadingDialog() {
    // The empty onDismissRequest means back presses and outside taps do not close the dialog. It
    // goes away only when the caller stops composing it, so the caller owns its visibility.
    Dialog(
        onDismissRequest = {},
        content = {
            Surface(
                shape = RoundedCornerShape(size = 8.dp),
                modifier = Modifier
                    .size(width = 280.dp, 240.dp)
                    .padding(horizontal = 16.dp),
                color = Theme.Colors.background,
            ) {
                // Filling the surface and centring on both axes keeps the label and indicator
                // grouped in the middle of the card.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Loading Ad...",
                        style = Theme.TextStyle.base,
                        fontSize = 18.sp
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Loading()
                }
            }
        }
    )
}
