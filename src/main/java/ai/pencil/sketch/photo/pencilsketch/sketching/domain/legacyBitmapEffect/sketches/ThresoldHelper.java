package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Black-and-white effect decided by each pixel's gray level.
 */
public final class ThresoldHelper extends ImageFilerName {
    /**
     * Gray level from which a pixel turns white; darker pixels turn black. 0 makes every pixel
     * white.
     */
    public int threshold = 128;

    /**
     * Returns a new mutable black-and-white copy of src; src itself is left unchanged.
     */
    public Bitmap applyThreshold(Bitmap src) {
        final int w = src.getWidth();
        final int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // These are the same weights as grayscale, so gray runs from 0 to 255. Any threshold
            // above 255 turns every pixel black.
            int gray = (77 * Color.red(p) + 151 * Color.green(p) + 28 * Color.blue(p)) >> 8;
            // Alpha is dropped, so the result is fully opaque.
            pixels[i] = gray >= threshold ? Color.WHITE : Color.BLACK;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }
}
