package ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter;

import android.graphics.Bitmap;

/**
 * This interface defines the contract for applying a color filter to an image bitmap.
 */
public interface ColorImageFilter {

    /**
     * Applies a specific color filter to the provided bitmap and returns the resulting bitmap.
     *
     * @param imageBitmap The input bitmap to which the color filter is to be applied.
     * @return The bitmap with the color filter applied to it.
     */
    Bitmap applyFilter(Bitmap imageBitmap);
}
