package ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.model.LocalSketchingEffectType

internal class GetLocalImageEffects {

    operator fun invoke(): List<ImageEffect.LocalImageEffect> {
        // Ids are numbered sequentially within a single call
        var nextEffectNumber = 0
        // Ids depend only on list position, so reordering or inserting an entry shifts the ids of
        // every later effect; the first is "LocalImageEffect0", the last "LocalImageEffect6".
        fun nextEffectName(): String = "LocalImageEffect${nextEffectNumber++}"

        // Each call builds a fresh list with the counter restarting at zero, so repeated calls
        // yield equal ids for the same entries.
        return listOf(
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.filter_default,
                image = R.drawable.ic_scheme,
                localEffect = null,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.filter_sketch_01,
                image = R.drawable.ic_sketch_01,
                localEffect = LocalSketchingEffectType.Type01,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.filter_sketch_02,
                image = R.drawable.ic_sketch_02,
                localEffect = LocalSketchingEffectType.Type02,
                isPremiumEffect = true,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.filter_sketch_03,
                image = R.drawable.ic_sketch_03,
                localEffect = LocalSketchingEffectType.Type03,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.filter_sketch_04,
                image = R.drawable.ic_sketch_04,
                localEffect = LocalSketchingEffectType.Type04,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.filter_sketch_05,
                image = R.drawable.ic_sketch_05,
                localEffect = LocalSketchingEffectType.Type05,
            ),
            ImageEffect.LocalImageEffect(
                id = nextEffectName(),
                name = R.string.filter_sketch_06,
                image = R.drawable.ic_sketch_06,
                localEffect = LocalSketchingEffectType.Type06,
            ),
        )
    }
}
