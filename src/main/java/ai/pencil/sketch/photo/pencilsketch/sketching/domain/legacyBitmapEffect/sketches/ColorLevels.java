/*
 * Copies a bitmap's pixels, unchanged, into a new ARGB_8888 bitmap of the same size and then
 * recycles the source bitmap.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import android.graphics.Bitmap;

public final class ColorLevels extends ImageFilerName {
    
    public final Bitmap adjust(Bitmap src) {
        final int w = src.getWidth();
        final int h = src.getHeight();
        
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        
        int index = 0;
        System.currentTimeMillis();
        
        // Pixels are copied unchanged.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[index] = pixels[index];
                index++;
            }
        }
        
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // If no bitmap is created, the source is returned as is and is not recycled.
        if (out == null) return src;
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        
        // Once the copy succeeds the source is recycled, so callers must use only the returned
        // bitmap.
        src.recycle();
        System.gc();
        return out;
    }
}
