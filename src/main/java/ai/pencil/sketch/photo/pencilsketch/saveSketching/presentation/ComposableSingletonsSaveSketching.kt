/*
 * Holds a reusable composable lambda that draws a 24 dp white close icon from a drawable resource
 * with an empty content description, ready to pass into any composable slot.
 */
package ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.baseline_close_24),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = Color.White,
    )
}
