/*
 * Filter type carrying a sketch radius, six unless changed.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

public final class FirstSketchFilter extends ImageFilerName {
    public int radius = 6;
}
