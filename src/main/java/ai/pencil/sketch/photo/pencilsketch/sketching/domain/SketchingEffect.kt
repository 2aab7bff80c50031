package ai.pencil.sketch.photo.pencilsketch.sketching.domain;

import android.graphics.Bitmap;


/**
 * Interface defining a general contract for the image sketching effect applied.
 */
public interface SketchingEffect {

    /**
     * Applies the implemented sketching effect to the input `sketchingBitmap`.
     * This is a suspending call.
     *
     * @param sketchingBitmap The input `Bitmap` that the effect will be applied to.
     * @return The sketched bitmap.
     * @see Bitmap
     */
    suspend fun applyEffect(sketchingBitmap: Bitmap): Bitmap
}
