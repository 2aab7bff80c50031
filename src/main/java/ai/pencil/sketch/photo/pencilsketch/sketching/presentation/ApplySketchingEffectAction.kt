/*
 * Applies one effect to the original photo through the ViewModel's use case. On success it caches
 * the result under the effect id and shows it; on a failed Result it only shows an error toast.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.presentation

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UiText
import ai.pencil.sketch.photo.pencilsketch.data.cache.WeakCacheStorage
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect

internal class ApplySketchingEffectAction(
    private val model: SketchingViewModel,
    private val effect: ImageEffect
) {
    suspend operator fun invoke() {
        // Set here; the caller clears it once this returns, ApplyEffectFailureHandler if it throws.
        model.applyingEffect.value = true

        val effectProcessingResult = model.applySketchingEffectsUseCase(
            bitmap = model.originalImage,
            effect = effect
        )

        // A failed Result is handled here and is not thrown, so the failure handler does not run
        // and the previous sketch stays shown.
        if (effectProcessingResult.isFailure) {
            model.showToast(UiText.ResourceString(R.string.an_error_occurred_during_photo_processing))
        }

        effectProcessingResult.getOrNull()?.let { sketchedBitmap ->
            val cacheStorage = model.cacheStorage as WeakCacheStorage
            // A later result for the same effect id replaces the cached bitmap.
            cacheStorage.cache.put(effect.id, sketchedBitmap)

            model.sketchedImage.value = sketchedBitmap
        }
    }
}
