/*
 * Defines the fixed pieces of the premium screen as composable lambdas held in top-level values,
 * so callers reuse the same lambda instances. Two take a LazyItemScope receiver and are meant as
 * lazy list items: the centred upgrade title, and a header row pairing the app name with a crown
 * icon, both tinted with the theme's premium colour. The third takes a RowScope receiver and
 * supplies the white label text for a button.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.core.presentation.Theme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The 20dp padding above and below separates the title from neighbouring list items.
 */
internal val upgradeTextLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.upgrade_to_premium),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp),
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}

/**
 * The row centres its children horizontally, so the name and icon sit together in the middle
 * rather than at opposite edges.
 */
internal val headerLambda: @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same premium colour as the icon tint so the two read as one heading.
        Text(
            text = stringResource(R.string.sketch_photo_editor),
            color = Theme.Colors.premiumBackground,
            fontSize = 26.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )

        // The empty description gives accessibility services no label for the crown.
        Icon(
            painter = painterResource(R.drawable.ic_crown),
            contentDescription = "",
            tint = Theme.Colors.premiumBackground,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
/**
 * The colour is fixed to white rather than taken from Theme, so it does not follow the theme's
 * colours.
 */
internal val goToPremiumButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.go_to_premium),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
}
