/*
 * Wraps the saving progress row in a full-width card with 20 dp rounded corners.
 */
package ai.pencil.sketch.photo.pencilsketch.drawHand.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CardContent {
    @Composable
    fun Content() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp)
        ) {
            // The run call brings the object into scope, so its ColumnScope extension takes the
            // card's column as its receiver.
            SavingCardContent.run { Content() }
        }
    }
}
