package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ArtSketchingInterpreterLoader {
}
