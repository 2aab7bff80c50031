/*
 * Describes a pickable effect as a sealed pair of variants, so a `when` over it must cover both;
 * each variant carries an id and a premium flag.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.model

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.model.LocalSketchingEffectType

sealed class ImageEffect {
    abstract val id: String
    abstract val isPremiumEffect: Boolean

    /**
     * Defaults to free, while DeepArtImageEffect defaults to premium.
     */
    data class LocalImageEffect(
        override val id: String,
        val name: Int,
        val image: Int,
        val localEffect: LocalSketchingEffectType?,
        override val isPremiumEffect: Boolean = false,
    ) : ImageEffect()

    data class DeepArtImageEffect(
        override val id: String,
        val name: String,
        val imageLink: String,
        override val isPremiumEffect: Boolean = true,
    ) : ImageEffect()
}
