package ai.pencil.sketch.photo.pencilsketch.sketching.domain.sketchingEffectProvider;

/**
 * Provider of locally available sketching effects.
 */
public interface LocalSketchingEffectProvider {

}
