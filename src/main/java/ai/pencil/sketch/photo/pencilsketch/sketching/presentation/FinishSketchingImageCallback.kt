/*
 * Runs when the ad step ends: it clears the finishing flag and navigates to the save screen with
 * the current sketch as the argument.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.presentation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgument

internal class FinishSketchingImageCallback(private val model: SketchingViewModel) : () -> Unit {
    override fun invoke() {
        model.finishing.value = false

        // Passes whatever sketchedImage holds now, which is still the original photo if no effect
        // has succeeded.
        val saveSketchingScreenNavigateAction = NavigationAction.NavigateWithNavigationArgument(
            source = Screen.SaveSketching,
            argument = NavigationArgument(
                "SKETCHING_IMAGE_NAVIGATION_ARGUMENT_KEY",
                model.sketchedImage.value
            )
        )

        model.navigate(saveSketchingScreenNavigateAction)
    }
}
