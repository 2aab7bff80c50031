/*
 * Holds the design constants for the Compose UI: colours, font sizes, dp spacings, a bundled font
 * family and text styles built from them. Each text style is a copy of base or of another style,
 * so a change to base's colour or font carries into every style that does not override it.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Theme {

    // Colors
    object Colors {
        val primary = Color(0xFFB3C5F8)
        /**
         * Built from primary at 80% alpha instead of a second literal, so it follows any change to
         * primary.
         */
        val primaryTranslucent = primary.copy(alpha = 0.8f)
        val accent = Color(0xFFFF5722)
        val premiumBackground = Color(0xFFFD9D2F)
        val background = Color.White
    }

    // Font sizes
    object FontSize {
        val small = 14.sp
        val medium = 16.sp
        val large = 24.sp
    }


    /**
     * Spacing and icon sizes in dp.
     */
    object Dimension {
        val spacingSmall   = 16.dp
        val spacingMedium  = 24.dp
        val spacingLarge   = 48.dp
        val spacingXLarge  = 64.dp
    }

    object Font {
        /**
         * Only the Normal weight of redressed_regular is registered in this family.
         */
        val redressedFamily = FontFamily(
            androidx.compose.ui.text.font.Font(R.font.redressed_regular, FontWeight.Normal)
        )
    }


    object TextStyle {
        /**
         * Black text in the bundled family; five of the styles below swap the font back to
         * FontFamily.Default.
         */
        val base = androidx.compose.ui.text.TextStyle(
            color = Color.Black,
            fontFamily = Font.redressedFamily,
        )

        val title = base.copy(
            color = Color.White,
            fontSize = FontSize.large
        )
        /**
         * Keeps base's black colour, unlike title, which turns it white.
         */
        val titleUnstyled = base.copy(
            fontSize = FontSize.large
        )
        /**
         * Copies title, so it stays white at 24 sp but uses the default font, bold and centred.
         */
        val centeredTitle = title.copy(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        val caption = base.copy(
            color = Colors.primary,
            fontSize = FontSize.small,
            fontFamily = FontFamily.Default,
        )
        val subtitle = base.copy(
            color = Color.White,
            fontSize = FontSize.medium,
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Bold
        )
        val subtitleBold = base.copy(
            color = Color.White,
            fontSize = FontSize.medium,
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Bold
        )
        val body = base.copy(
            color = Colors.primary,
            fontSize = FontSize.medium,
            fontFamily = FontFamily.Default,
        )
        val heading = base.copy(
            color = Color.White,
            fontSize = FontSize.large,
        )
        /**
         * Copies heading, so it also keeps the bundled font from base.
         */
        val headingLarge = heading.copy(
            color = Color.White,
            fontSize = FontSize.large,
        )
    }
}
