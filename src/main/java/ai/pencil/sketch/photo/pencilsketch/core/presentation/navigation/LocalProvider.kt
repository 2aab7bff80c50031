/*
 * Exposes a Navigator and a NavigationArgumentHolder to Compose through static composition locals.
 * Reading either one with no provider above it throws IllegalStateException through error(), so a
 * provider must supply both first.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgumentHolder
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalNavigator: ProvidableCompositionLocal<Navigator> = staticCompositionLocalOf {
    error("LocalNavigator not provided")
}

public val LocalNavigationArgumentHolder: ProvidableCompositionLocal<NavigationArgumentHolder> =
    staticCompositionLocalOf {
        error("NavigationArgumentHolder not provided")
    }
