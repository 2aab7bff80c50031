package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Blending steps of the pencil and colour effects. Each blend draws its source over the whole of
 * the target, which must be mutable, and leaves the source unchanged.
 */
public abstract class GalleryFileSizeHelper {

    /** Draws src over dst with the given mode, scaled to dst's size. */
    public static void blend(Bitmap src, Bitmap dst, PorterDuff.Mode mode) {
        // The filter flag smooths src when it is scaled to dst's size.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(mode));
        // A null source rect takes all of src. It is stretched over the whole of dst, whatever the
        // two aspect ratios are.
        new Canvas(dst).drawBitmap(src, null, new Rect(0, 0, dst.getWidth(), dst.getHeight()), paint);
    }

    /** Draws the drawable resource resId (a paper texture) over dst with the given mode. */
    public static void blendWithResource(Context context, Bitmap dst, int resId, PorterDuff.Mode mode) {
        Bitmap texture = BitmapFactory.decodeResource(context.getResources(), resId);
        blend(texture, dst, mode);
        // The texture is used only here, so its pixels are freed as soon as it has been drawn.
        texture.recycle();
    }

    /** Turns bmp gray in place. */
    public static void applyGray(Bitmap bmp) {
        final int w = bmp.getWidth();
        final int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        // A stride of w packs the rows with no gap, so pixel (x, y) sits at index y * w + x.
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        SecondSketchFilter.grayscale(w, h, pixels);
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** A mutable copy of the photo that the colour effects draw their sketch over. */
    public static Bitmap getFilterBitmapMine(Bitmap src) {
        // The true flag makes the copy mutable, which every blend needs in its target.
        return src.copy(Bitmap.Config.ARGB_8888, true);
    }
}
