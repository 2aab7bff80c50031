/*
 * Hands out all local effects at once as a map keyed by effect type; the shown implementation
 * returns the map given to its constructor.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider;

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider.model.LocalSketchingEffectType;

import java.util.Map;

/**
 * Provider of locally available sketching effects.
 */
public interface LocalSketchingEffectProvider {
    Map<LocalSketchingEffectType, SketchingEffect> getSketchingEffects();
}
