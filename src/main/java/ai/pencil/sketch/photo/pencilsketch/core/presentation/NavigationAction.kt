/*
 * Lists the navigation requests the presentation layer can issue: go up, go to a screen, or go to
 * one with a typed or parcelable argument. Because the class is sealed, a when over these cases
 * can be checked for exhaustiveness.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgument
import android.net.Uri
import android.os.Parcelable

sealed class NavigationAction {
    object NavigateUp: NavigationAction()
    /**
     * The constructor accepts only Screen.Home, or none, while the property is widened to Screen.
     */
    class Navigate(val source: Screen, destination: Screen.Home? = null): NavigationAction() {
        val destination: Screen? = destination
    }
    class NavigateWithNavigationArgument(val source: Screen, val argument: NavigationArgument<Any>, val destination: Screen? = null): NavigationAction()

    /**
     * The Uri is kept as its Parcelable supertype, and the source is fixed to Screen.Crop with no
     * destination, so callers supply only the Uri.
     */
    class NavigateWithParcelableArgument(argument: Uri): NavigationAction() {
        val source: Screen = Screen.Crop
        val argument: Parcelable = argument
        val destination: Screen? = null
    }
}
