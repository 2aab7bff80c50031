/*
 * Turns each NavigationAction from a flow into the matching call on the navigator from
 * LocalNavigator. Source, argument and destination are passed in the order each navigator method
 * expects. The collector runs until the composable leaves composition or a different flow instance
 * is passed.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.LocalNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun collectNavigationActions(navigationAction: Flow<NavigationAction>) {
    val navigator = LocalNavigator.current
    LaunchedEffect(navigationAction) {
        // Actions are handled one at a time, so navigation follows the order in which they were
        // emitted.
        navigationAction.collect { action ->
            when (action) {
                is NavigationAction.Navigate -> navigator.navigate(
                    action.source,
                    action.destination
                )

                is NavigationAction.NavigateWithParcelableArgument -> navigator.navigateWithParcelable(
                    action.source,
                    action.argument,
                    action.destination
                )

                is NavigationAction.NavigateWithNavigationArgument -> navigator.navigateWithNavigationArgument(
                    action.source,
                    action.argument,
                    action.destination
                )

                // NavigateUp is matched by value rather than by type because it carries no source
                // or destination.
                NavigationAction.NavigateUp -> navigator.navigateUp()
            }
        }
    }
}
