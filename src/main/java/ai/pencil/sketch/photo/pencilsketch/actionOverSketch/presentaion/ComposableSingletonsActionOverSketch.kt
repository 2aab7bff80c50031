/*
 * Holds the composable pieces of the screen's top bar: a title that shows the app-name string in
 * the large heading style, and a 24 dp white back-arrow icon.
 */
package ai.pencil.sketch.photo.pencilsketch.actionOverSketch.presentaion

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Kept as top-level vals, so each recomposition reuses the same lambda instance instead of
 * creating a new one.
 */
internal val topBarTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.pencil_sketch_photo),
        style = Theme.TextStyle.headingLarge,
    )
}

internal val navigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.baseline_arrow_back_24),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = Color.White,
    )
}
