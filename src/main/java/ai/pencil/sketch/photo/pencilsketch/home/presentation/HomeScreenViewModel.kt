/*
 * Home screen view model that exposes the rate, share and more-apps use cases and a loading flag.
 * Picking an image sets the flag to true and hands an ad request to BaseViewModel. That request
 * carries an OnImagePickedAction, which clears the flag and navigates once the ad step invokes it.
 */
package ai.pencil.sketch.photo.pencilsketch.home.presentation

import ai.pencil.sketch.photo.pencilsketch.admob.AdmobInterstitialAdKey
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.MoreAppUseCase
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.RateUsUseCase
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.ShareAppUseCase

import android.net.Uri

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HomeScreenViewModel(
    val rateUsUseCase: RateUsUseCase,
    val shareAppUseCase: ShareAppUseCase,
    val moreAppUseCase: MoreAppUseCase
) : BaseViewModel() {

    /**
     * This is public so that OnImagePickedAction can reset it to false.
     */
    val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * Shows the loading dialog while the ad step runs, then opens the crop screen with the image.
     */
    fun onImagePicked(uri: Uri) {
        // Loading is set before the request, and nothing here clears it. It stays true until the
        // action runs.
        mutableLoading.update { true }
        requestAd(AdRequest(AdmobInterstitialAdKey.HOME_TO_CROP_SCREEN, OnImagePickedAction(this, uri)))
    }
}
