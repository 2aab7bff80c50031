package ai.pencil.sketch.photo.pencilsketch.sketching.data;

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.LocalSketchingEffectProvider;

import java.util.Map;

/**
 * Stores the caller's map reference itself, so later changes to that map show here.
 */
public final class LocalSketchingEffectProviderImpl implements LocalSketchingEffectProvider {
    public final Map sketchingEffects;

    public LocalSketchingEffectProviderImpl(Map sketchingEffects) {
        this.sketchingEffects = sketchingEffects;
    }
}
