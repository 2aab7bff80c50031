/*
 * Serves a map from local effect type to sketching effect, fixed at construction, through the
 * provider interface.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data;

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.LocalSketchingEffectProvider;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.model.LocalSketchingEffectType;

import java.util.Map;

public final class LocalSketchingEffectProviderImpl implements LocalSketchingEffectProvider {
    public final Map<LocalSketchingEffectType, SketchingEffect> sketchingEffects;

    public LocalSketchingEffectProviderImpl(Map sketchingEffects) {
        this.sketchingEffects = sketchingEffects;
    }

    @Override
    public Map<LocalSketchingEffectType, SketchingEffect> getSketchingEffects() {
        // Returns the same map instance passed to the constructor, so any change made through it
        // is seen by every caller.
        return sketchingEffects;
    }
}
