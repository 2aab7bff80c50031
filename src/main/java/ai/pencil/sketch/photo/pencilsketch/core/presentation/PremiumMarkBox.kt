/*
 * Wraps any composable content in a Box and, when isPro is true, lays a small rounded pro label
 * over it. The content is composed first, so the label draws on top. The modifier parameter styles
 * the Box and badgeModifier styles the label.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PremiumMarkBox(
    modifier: Modifier = Modifier,
    badgeModifier: Modifier = Modifier,
    isPro: Boolean = true,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        content()
        // isPro defaults to true, so a caller has to pass false to hide the label.
        if (isPro){
            // clip comes before background, so the orange fill is cut to a circle, and the padding
            // after them leaves 2 dp of fill around the text. align(Center) sets the badge's
            // position, while the alignment parameter only places content.
            Text(
                modifier = badgeModifier
                    .clip(CircleShape)
                    .background(Theme.Colors.premiumBackground)
                    .padding(2.dp)
                    .align(Alignment.Center),
                text = stringResource(R.string.pro),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
