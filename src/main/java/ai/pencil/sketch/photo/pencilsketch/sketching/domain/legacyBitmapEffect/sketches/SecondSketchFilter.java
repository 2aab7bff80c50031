package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pencil sketch: the gray image colour-dodged with a blur of its own negative.
 */
public final class SecondSketchFilter extends ImageFilerName {
    /**
     * Default radius 3. A radius of 0 or less skips the blur.
     */
    private int blurRadius = 3;

    public int getBlurRadius() {
        return blurRadius;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    /** Returns a new sketch of src; src itself is left unchanged. */
    public Bitmap sketch(Bitmap src) {
        final int w = src.getWidth();
        final int h = src.getHeight();
        int[] gray = new int[w * h];
        src.getPixels(gray, 0, w, 0, 0, w, h);
        grayscale(w, h, gray);
        int[] negative = new int[w * h];
        for (int i = 0; i < gray.length; i++) {
            // After grayscale the red, green and blue channels are equal, so red alone is the gray
            // level. For example, 200 becomes 55.
            int v = 255 - Color.red(gray[i]);
            negative[i] = Color.rgb(v, v, v);
        }
        boxBlur(w, h, negative, blurRadius);
        // out takes its pixels from negative after this call.
        RandomColorBalance.screenBlend(w, h, gray, negative);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(negative, 0, w, 0, 0, w, h);
        return out;
    }

    /** Turns the pixels gray in place, keeping their alpha. */
    public static void grayscale(int w, int h, int[] pixels) {
        for (int i = 0; i < w * h; i++) {
            int p = pixels[i];
            // The weights add up to 256, so >> 8 divides by 256. White stays white: 255 * 256 >> 8
            // = 255.
            int gray = (77 * Color.red(p) + 151 * Color.green(p) + 28 * Color.blue(p)) >> 8;
            pixels[i] = Color.argb(Color.alpha(p), gray, gray, gray);
        }
    }

    /** Blurs the gray pixels in place with a box of the given radius, rows then columns. */
    private static void boxBlur(int w, int h, int[] pixels, int radius) {
        if (radius <= 0) return;
        int[] values = new int[w * h];
        // The blur works on one channel because the pixels are gray. Color.rgb writes them back
        // opaque.
        for (int i = 0; i < values.length; i++) values[i] = Color.red(pixels[i]);
        int[] tmp = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels inside it, so
                // edges are not darkened. At radius 3, x = 0 averages 4 pixels.
                for (int k = Math.max(0, x - radius); k <= Math.min(w - 1, x + radius); k++, n++) sum += values[y * w + k];
                tmp[y * w + x] = sum / n;
            }
        }
        // The column pass reads tmp, the row-blurred values, so the two passes together make a box
        // blur.
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int sum = 0, n = 0;
                for (int k = Math.max(0, y - radius); k <= Math.min(h - 1, y + radius); k++, n++) sum += tmp[k * w + x];
                int v = sum / n;
                pixels[y * w + x] = Color.rgb(v, v, v);
            }
        }
    }
}
