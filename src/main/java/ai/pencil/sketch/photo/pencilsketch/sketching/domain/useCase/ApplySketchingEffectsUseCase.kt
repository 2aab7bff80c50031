/*
 * Applies a chosen effect to a bitmap on Dispatchers.Default and returns a Result. Local effects
 * go to the provider's sketchingEffects lookup, and DeepArt effects go to the executor by their
 * id.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.sketching.data.DeepArtImageEffectsExecutorImpl
import ai.pencil.sketch.photo.pencilsketch.sketching.data.LocalSketchingEffectProviderImpl
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect

import android.graphics.Bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApplySketchingEffectsUseCase(
    private val localEffectProvider: LocalSketchingEffectProviderImpl,
    private val deepArtExecutor: DeepArtImageEffectsExecutorImpl,
) {

    suspend operator fun invoke(bitmap: Bitmap, effect: ImageEffect): Result<Bitmap> =
        withContext(Dispatchers.Default) {
            when (effect) {
                is ImageEffect.LocalImageEffect -> {
                    // A null localEffect, as on the original entry, returns the input bitmap
                    // untouched as a success.
                    effect.localEffect?.let {
                        try {
                            // A type with no entry in sketchingEffects throws at `!!`, and the
                            // catch turns that into a failed Result.
                            val sketchingEffect = localEffectProvider.sketchingEffects[it]!!
                            Result.success(sketchingEffect.applyEffect(bitmap))
                        } catch (e: Exception) {
                            Result.failure(e)
                        }
                    } ?: Result.success(bitmap)
                }

                is ImageEffect.DeepArtImageEffect -> {
                    deepArtExecutor.execute(bitmap, effect.id)
                }
            }
        }
}
