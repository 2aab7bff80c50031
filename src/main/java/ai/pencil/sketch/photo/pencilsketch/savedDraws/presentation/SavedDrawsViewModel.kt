/*
 * Exposes the repository's saved-image flow unchanged, along with a Boolean flag that the screen
 * sets while an interstitial ad is loading.
 */
package ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.savedDraws.domain.useCase.GetSavedDrawsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SavedDrawsViewModel(getSavedDrawsUseCase: GetSavedDrawsUseCase) : BaseViewModel() {

    /**
     * This is written directly by the screen, while readers use the read-only view below.
     */
    val adInProgressFlow = MutableStateFlow(false)
    val adInProgress = adInProgressFlow.asStateFlow()
    val savedImagesFlow = getSavedDrawsUseCase.savedDrawImageRepository.drawImagesFlow
}
