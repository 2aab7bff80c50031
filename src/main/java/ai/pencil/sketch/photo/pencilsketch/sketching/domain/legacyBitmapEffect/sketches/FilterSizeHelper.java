package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import android.graphics.Bitmap;

import java.util.HashMap;

public abstract class FilterSizeHelper {
    
    public static final HashMap lineFiles  = new LineHelper();
    public static final HashMap line2Files = new Line2Helper();
    
    /**
     * Decides on the shorter side: 800x480 gives 480, which is not above 480, so small is
     * returned.
     */
    public static int selectBySize(Bitmap bmp, int small, int large) {
        final int size = Math.min(bmp.getWidth(), bmp.getHeight());
        return size > 480 ? large : small;
    }
}
