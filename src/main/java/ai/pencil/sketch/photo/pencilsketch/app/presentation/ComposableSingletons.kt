/*
 * Keeps four composable lambdas, one per screen, shaped as navigation destination content: each
 * runs as an AnimatedContentScope extension taking a NavBackStackEntry, ignores both, and calls
 * its screen with no arguments.
 */
package ai.pencil.sketch.photo.pencilsketch.app.presentation

import ai.pencil.sketch.photo.pencilsketch.home.presentation.HomeScreen
import ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation.SavedDraws
import ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation.SavedSketches
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumScreen

internal object ComposableSingletons {
    /**
     * The object creates each lambda once, so every use of a destination gets the same instance.
     */
    val homeScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HomeScreen(
        )

    }

    val savedSketchesLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SavedSketches(

        )

    }

    val savedDrawsLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SavedDraws(

        )

    }

    val buyPremiumLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        BuyPremiumScreen(
        )

    }

}
