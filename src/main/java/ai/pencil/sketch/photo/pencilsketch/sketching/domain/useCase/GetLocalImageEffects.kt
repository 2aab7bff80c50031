/*
 * Builds the fixed catalogue of on-device effects as LocalImageEffect values. Each value pairs a
 * string resource and a drawable resource with the LocalSketchingEffectType that
 * ApplySketchingEffectsUseCase looks up in the provider's sketchingEffects. The list holds 35
 * entries in this order: an original entry whose null effect leaves the bitmap unchanged, five
 * pencil effects, two colour effects, one sepia effect, and then 26 art styles. Ids come from a
 * counter that a local function captures and advances once per entry.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.model.LocalSketchingEffectType

/**
 * Keeps no state between calls, because the counter is a local of invoke. Separate or concurrent
 * calls therefore never share or disturb each other's numbering.
 */
internal class GetLocalImageEffects {

    /**
     * Kotlin evaluates the listOf arguments left to right, so the nextEffectName calls run in
     * source order and each id suffix equals the entry's index. For example, art_1 is the tenth
     * entry, so it gets id LocalImageEffect9 and drawable style0. Each art_n uses style(n-1),
     * while the pencil, colour and sepia entries use pic_eff_0 to pic_eff_7 in order. The name
     * field holds a string resource id, not text. Nine entries stay free through the default, and
     * 26 set isPremiumEffect. Any non-null localEffect without a match in the provider's
     * sketchingEffects makes applying it return a failed Result.
     */
    operator fun invoke(): List<ImageEffect.LocalImageEffect> {
        // Ids are numbered sequentially within a single call
        var nextEffectNumber = 0
        // Ids depend only on list position, so reordering or inserting an entry shifts the ids of
        // every later effect; the first is "LocalImageEffect0", the last "LocalImageEffect34".
        fun nextEffectName(): String = "LocalImageEffect${nextEffectNumber++}"

        // Each call builds a fresh list with the counter restarting at zero, so repeated calls
        // yield equal ids for the same entries.
        // Art styles are premium; the pencil, colour and sepia effects are free.
        return listOf(
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.original,
                image = R.drawable.original_effect,
                localEffect = null,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.pencil_1,
                image = R.drawable.pic_eff_0,
                localEffect = LocalSketchingEffectType.PENCIL_1,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.pencil_2,
                image = R.drawable.pic_eff_1,
                localEffect = LocalSketchingEffectType.PENCIL_2,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.pencil_3,
                image = R.drawable.pic_eff_2,
                localEffect = LocalSketchingEffectType.PENCIL_3,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.pencil_4,
                image = R.drawable.pic_eff_3,
                localEffect = LocalSketchingEffectType.PENCIL_4,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.pencil_5,
                image = R.drawable.pic_eff_4,
                localEffect = LocalSketchingEffectType.PENCIL_5,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.color,
                image = R.drawable.pic_eff_5,
                localEffect = LocalSketchingEffectType.COLOR_1,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.color_2,
                image = R.drawable.pic_eff_6,
                localEffect = LocalSketchingEffectType.COLOR_2,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.sepia,
                image = R.drawable.pic_eff_7,
                localEffect = LocalSketchingEffectType.SEPIA,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_1,
                image = R.drawable.style0,
                localEffect = LocalSketchingEffectType.ART_1,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_2,
                image = R.drawable.style1,
                localEffect = LocalSketchingEffectType.ART_2,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_3,
                image = R.drawable.style2,
                localEffect = LocalSketchingEffectType.ART_3,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_4,
                image = R.drawable.style3,
                localEffect = LocalSketchingEffectType.ART_4,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_5,
                image = R.drawable.style4,
                localEffect = LocalSketchingEffectType.ART_5,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_6,
                image = R.drawable.style5,
                localEffect = LocalSketchingEffectType.ART_6,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_7,
                image = R.drawable.style6,
                localEffect = LocalSketchingEffectType.ART_7,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_8,
                image = R.drawable.style7,
                localEffect = LocalSketchingEffectType.ART_8,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_9,
                image = R.drawable.style8,
                localEffect = LocalSketchingEffectType.ART_9,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_10,
                image = R.drawable.style9,
                localEffect = LocalSketchingEffectType.ART_10,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_11,
                image = R.drawable.style10,
                localEffect = LocalSketchingEffectType.ART_11,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_12,
                image = R.drawable.style11,
                localEffect = LocalSketchingEffectType.ART_12,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_13,
                image = R.drawable.style12,
                localEffect = LocalSketchingEffectType.ART_13,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_14,
                image = R.drawable.style13,
                localEffect = LocalSketchingEffectType.ART_14,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_15,
                image = R.drawable.style14,
                localEffect = LocalSketchingEffectType.ART_15,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_16,
                image = R.drawable.style15,
                localEffect = LocalSketchingEffectType.ART_16,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_17,
                image = R.drawable.style16,
                localEffect = LocalSketchingEffectType.ART_17,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_18,
                image = R.drawable.style17,
                localEffect = LocalSketchingEffectType.ART_18,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_19,
                image = R.drawable.style18,
                localEffect = LocalSketchingEffectType.ART_19,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_20,
                image = R.drawable.style19,
                localEffect = LocalSketchingEffectType.ART_20,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_21,
                image = R.drawable.style20,
                localEffect = LocalSketchingEffectType.ART_21,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_22,
                image = R.drawable.style21,
                localEffect = LocalSketchingEffectType.ART_22,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_23,
                image = R.drawable.style22,
                localEffect = LocalSketchingEffectType.ART_23,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_24,
                image = R.drawable.style23,
                localEffect = LocalSketchingEffectType.ART_24,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_25,
                image = R.drawable.style24,
                localEffect = LocalSketchingEffectType.ART_25,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.art_26,
                image = R.drawable.style25,
                localEffect = LocalSketchingEffectType.ART_26,
                isPremiumEffect = true,
            ),
        )
    }
}
