/*
 * Filter type carrying a stack blur radius, three unless changed.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

public final class FilterForStackBlur extends ImageFilerName {
    public int radius = 3;
}
