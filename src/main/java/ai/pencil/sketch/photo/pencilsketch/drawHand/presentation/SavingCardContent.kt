/*
 * Shows a saving indicator: a spinning progress circle and then a bold localized saving label,
 * centered in a full-width row with 10 dp padding. Because it extends ColumnScope, it must be
 * called from a column body, as CardContent's card does.
 */
package ai.pencil.sketch.photo.pencilsketch.drawHand.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SavingCardContent {
    @Composable
    fun ColumnScope.Content() {
        // Centered arrangement keeps the spinner and label side by side in the middle of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no progress value, the indicator spins without end; the end padding leaves 20
            // dp between it and the label.
            CircularProgressIndicator(
                modifier = Modifier.padding(end = 20.dp),
            )
            Text(
                text = stringResource(id = R.string.saving),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
