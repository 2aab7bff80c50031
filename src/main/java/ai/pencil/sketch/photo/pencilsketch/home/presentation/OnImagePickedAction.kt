/*
 * Callback carried with an ad request: when invoked, it turns off the view model's loading flag,
 * then navigates, passing the picked URI as a parcelable argument.
 */
package ai.pencil.sketch.photo.pencilsketch.home.presentation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction

import android.net.Uri

import kotlinx.coroutines.flow.update

class OnImagePickedAction(
    private val viewModel: HomeScreenViewModel,
    private val uri: Uri,
) : () -> Unit {

    override fun invoke() {
        viewModel.mutableLoading.update { false }
        val navigationAction = NavigationAction.NavigateWithParcelableArgument(uri)
        viewModel.navigate(navigationAction)
    }
}
