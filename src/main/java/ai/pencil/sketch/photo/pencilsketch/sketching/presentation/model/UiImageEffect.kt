package ai.pencil.sketch.photo.pencilsketch.sketching.presentation.model

import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UIImage
import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UiText
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect

/**
 * An effect as the effect list shows it; imageEffect is what applying it runs.
 */
data class UiImageEffect(
    val id: String,
    val name: UiText,
    val image: UIImage,
    val isPremiumEffect: Boolean,
    val imageEffect: ImageEffect,
)
