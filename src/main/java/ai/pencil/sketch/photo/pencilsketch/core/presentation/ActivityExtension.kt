/*
 * Installs Compose content on a ComponentActivity with navigation, navigation-argument and ad
 * dependencies exposed as composition locals. Any composable inside content can read them without
 * passing them down as parameters.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.admob.AdProvider
import ai.pencil.sketch.photo.pencilsketch.admob.localAdProvider
import ai.pencil.sketch.photo.pencilsketch.app.presentation.ActivityViewModel
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.LocalNavigationArgumentHolder
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.LocalNavigator
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.DefaultMutableNavigationArgumentHolder
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal fun ComponentActivity.setContentWithLocalProviders(
    navigator: ActivityViewModel,
    navigationArgumentHolder: DefaultMutableNavigationArgumentHolder,
    adProvider: AdProvider,
    content: @Composable () -> Unit,
) {
    setContent {
        // Reads of LocalNavigator, LocalNavigationArgumentHolder or localAdProvider anywhere under
        // content resolve to these three arguments. The ActivityViewModel instance itself serves
        // as the navigator.
        CompositionLocalProvider(
            LocalNavigator provides navigator,
            LocalNavigationArgumentHolder provides navigationArgumentHolder,
            localAdProvider provides adProvider,
            content = content
        )
    }
}
