/*
 * Filter type carrying a minimal blur radius, one unless changed.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

public final class MinBlurValue extends ImageFilerName {
    public int radius = 1;
}
