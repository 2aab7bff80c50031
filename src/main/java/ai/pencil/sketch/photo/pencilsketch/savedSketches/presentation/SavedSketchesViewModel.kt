/*
 * Backs the saved-sketches screen with two flows: the repository's sketch list and an ad-loading
 * flag. An image tap goes through toActionOverSketchScreen, which raises the flag and asks the
 * base class for an interstitial ad. Only in the ad callback does it clear the flag and navigate
 * to the action-over-sketch screen with the tapped image's path. Navigation and ad requests leave
 * through BaseViewModel, and the composable collects them.
 */
package ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation

import ai.pencil.sketch.photo.pencilsketch.admob.AdmobInterstitialAdKey
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument.NavigationArgument
import ai.pencil.sketch.photo.pencilsketch.domain.model.Image
import ai.pencil.sketch.photo.pencilsketch.savedSketches.domain.useCase.GetSavedSketchesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SavedSketchesViewModel @Inject constructor(getSavedSketchesUseCase: GetSavedSketchesUseCase) : BaseViewModel() {

    /**
     * The mutable flag stays private behind a read-only StateFlow, so only this view model can
     * change it.
     */
    private val _adLoadingState = MutableStateFlow(false)
    val adLoadingFlow = _adLoadingState.asStateFlow()

    /**
     * Passed on unchanged, with no mapping or caching; the screen supplies an empty list until it
     * emits.
     */
    val savedSketchesFlow = getSavedSketchesUseCase.savedSketchingRepository.imageSketches

    // Shows the ad loading state, requests an interstitial ad and navigates once it has finished
    fun toActionOverSketchScreen(image: Image) {
        // Raised before the request so the dialog shows for the whole ad load.
        _adLoadingState.update { true }
        requestAd(
            AdRequest(
                admobInterstitialAdKey = AdmobInterstitialAdKey.SAVED_IMAGES_TO_ACTION_OVER_IMAGE, onAdLoadFinished = {
                    _adLoadingState.update { false }
                    navigate(
                        NavigationAction.NavigateWithNavigationArgument(
                            source = Screen.ActionOverSketch, argument = NavigationArgument(
                                key = "ActionOverSketchParamKey", data = Screen.ActionOverSketch.ActionOverSketchParams(
                                    imagePath = image.path,
                                    storageType = Screen.ActionOverSketch.StorageType.SKETCH
                                )
                            ), destination = null
                        )
                    )
                })
        )
    }

}
