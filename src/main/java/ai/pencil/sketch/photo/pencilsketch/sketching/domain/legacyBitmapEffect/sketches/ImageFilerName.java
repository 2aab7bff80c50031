package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

/**
 * Abstract base class for image filter effects.
 */
public abstract class ImageFilerName {
}
