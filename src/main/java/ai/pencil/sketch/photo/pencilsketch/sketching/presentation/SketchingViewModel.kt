/*
 * Holds the sketching screen's state. At start it loads local and deep-art effects into one list;
 * it applies a chosen effect to the original photo and leads to the save screen. The helper
 * classes in this package write straight into its public flows: the action sets applyingEffect and
 * sketchedImage, the failure handler clears applyingEffect, and the finish callback clears
 * finishing and reads sketchedImage. Effect results go into the weak cache, which is emptied when
 * the ViewModel is cleared.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.admob.AdmobInterstitialAdKey
import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UIImage
import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UiText
import ai.pencil.sketch.photo.pencilsketch.core.presentation.AdRequest
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.Screen
import ai.pencil.sketch.photo.pencilsketch.data.cache.CacheStorageFactoryImpl
import ai.pencil.sketch.photo.pencilsketch.data.cache.WeakCacheStorage
import ai.pencil.sketch.photo.pencilsketch.domain.GetPremiumStateUseCase
import ai.pencil.sketch.photo.pencilsketch.domain.cache.CacheStorage
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase.ApplySketchingEffectsUseCase
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase.GetDeepArtImageEffects
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase.GetLocalImageEffects
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.model.UiImageEffect
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through Factory, so the photo is given at creation while the use cases and the cache
 * factory are injected.
 */
internal class SketchingViewModel @AssistedInject constructor(
    @Assisted originalUserImage: Bitmap,
    val applySketchingEffectsUseCase: ApplySketchingEffectsUseCase,
    cacheStorageFactory: CacheStorageFactoryImpl,
    private val premiumStateUseCase: GetPremiumStateUseCase,
    private val localImageEffectsUseCase: GetLocalImageEffects,
    private val deepArtImageEffectsUseCase: GetDeepArtImageEffects
) : BaseViewModel() {
    /**
     * The unedited photo. Every effect is applied to this and not to the last sketch, so effects
     * never stack.
     */
    val originalImage = originalUserImage

    val premiumState = premiumStateUseCase.premiumState

    /**
     * Starts as the original photo, so finishing without applying any effect passes the unedited
     * image on.
     */
    val sketchedImage = MutableStateFlow(originalImage)
    /**
     * The upstream subscription stays alive for 5000 ms after the last collector leaves, so a
     * short gap between collectors does not restart it.
     */
    val sketchedImageFlow = sketchedImage.asStateFlow().stateIn(
        scope = viewModelScope,
        initialValue = originalImage,
        started = SharingStarted.WhileSubscribed(5000)
    )

    val applyingEffect = MutableStateFlow(false)
    val applyingEffectFlow = applyingEffect.asStateFlow()

    val finishing = MutableStateFlow(false)
    val finishingFlow = finishing.asStateFlow()

    private val searchText = MutableStateFlow("")
    val searchTextFlow = searchText.asStateFlow()

    /**
     * Both loaders in init append to this list, so its order follows which load finishes first.
     */
    private val effects = MutableStateFlow<List<UiImageEffect>>(listOf())
    val effectsFlow = effects.asStateFlow()

    val cacheStorage: CacheStorage = cacheStorageFactory.getWeakCacheStorage()

    private suspend fun loadLocalImageEffects(): Result<List<ImageEffect>> =
        Result.success(localImageEffectsUseCase())


    private suspend fun loadDeepArtImageFilters(): Result<List<ImageEffect>> =
        deepArtImageEffectsUseCase()

    /**
     * Local effects carry resource ids for their name and image, while deep-art effects carry a
     * plain name and an image link. The domain effect is kept so that a tap can apply it.
     */
    private fun List<ImageEffect>.toUiImageEffects(): List<UiImageEffect> =
        map { effect ->
            when (effect) {
                is ImageEffect.LocalImageEffect ->
                    UiImageEffect(
                        id = effect.id,
                        name = UiText.ResourceString(effect.name),
                        image = UIImage.ResourceImage(effect.image),
                        isPremiumEffect = effect.isPremiumEffect,
                        imageEffect = effect
                    )

                is ImageEffect.DeepArtImageEffect ->
                    UiImageEffect(
                        id = effect.id,
                        name = UiText.DynamicString(effect.name),
                        image = UIImage.LinkImageSource(effect.imageLink),
                        isPremiumEffect = effect.isPremiumEffect,
                        imageEffect = effect
                    )
            }
        }

    init {
        // The two loads run in parallel on the IO dispatcher. Because update is an atomic
        // read-modify-write, neither append overwrites the other.
        viewModelScope.launch(Dispatchers.IO) {
            loadLocalImageEffects().onSuccess { imageEffects ->
                imageEffects
                    .toUiImageEffects()
                    .apply { effects.update { it + this } }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Only this load reports a failure to the user. loadLocalImageEffects always wraps its
            // list in a successful Result.
            loadDeepArtImageFilters()
                .onSuccess { imageEffects ->
                    imageEffects
                        .toUiImageEffects()
                        .apply { effects.update { it + this } }
                }.onFailure {
                    showToast(UiText.ResourceString(R.string.an_error_occurred_while_loading_filters))
                }
        }
    }

    /**
     * A premium effect opens the buy-premium screen while the user has no premium; any other
     * effect is applied to the original photo, with the applying flag set until it is done.
     */
    fun onApplySketchingEffect(effect: ImageEffect) {
        // For example, a premium effect while premiumState is false navigates to BuyPremium and
        // leaves the flag and the sketch unchanged.
        if (effect.isPremiumEffect && !premiumState.value) {
            navigate(NavigationAction.Navigate(Screen.BuyPremium))
            return
        }
        val failureHandler = ApplyEffectFailureHandler(this)
        // If the action throws, the reset below is skipped and the handler clears the flag
        // instead. Each tap launches its own job and earlier jobs are not cancelled, so the job
        // that finishes last sets the shown sketch.
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> failureHandler(error) }) {
            ApplySketchingEffectAction(this@SketchingViewModel, effect).invoke()
            applyingEffect.value = false
        }
    }

    /**
     * Shows the ad step, then goes to the save screen with the current sketch.
     */
    fun finishSketchingImage() {
        // Set before the ad request, so finishingFlow reads true until the callback clears it.
        finishing.value = true
        requestAd(
            AdRequest(
                admobInterstitialAdKey = AdmobInterstitialAdKey.SKETCHING_TO_SAVE_SKETCHING,
                onAdLoadFinished = FinishSketchingImageCallback(this)
            )
        )
    }

    override fun onCleared() {
        // Drop every cached sketch when the screen goes away
        (cacheStorage as WeakCacheStorage).cache.clear()
    }

    /**
     * Dagger assisted factory: callers supply only the photo.
     */
    @AssistedFactory
    interface Factory {
        fun create(originalImage: Bitmap): SketchingViewModel
    }
}
