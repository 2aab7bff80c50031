package ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches;

import android.graphics.Bitmap;

import java.util.HashMap;

public abstract class FilterSizeHelper {
    
    public static final HashMap lineFiles  = new LineHelper();
    public static final HashMap line2Files = new Line2Helper();

    /** Names of the sketch levels, lightest first. */
    public static final String[] levelNames = {"light", "medium", "dark"};
    /** Stack blur radius of each first-sketch level. */
    public static final int[] firstSketchLevels = {0, 1, 2, 3, 4, 5, 6};
    /** Blur radius of each second-sketch level. */
    public static final int[] secondSketchLevels = {1, 2, 3};
    
    /**
     * Decides on the shorter side: 800x480 gives 480, which is not above 480, so small is
     * returned.
     */
    public static int selectBySize(Bitmap bmp, int small, int large) {
        final int size = Math.min(bmp.getWidth(), bmp.getHeight());
        return size > 480 ? large : small;
    }
}
