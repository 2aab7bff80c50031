package ai.pencil.sketch.photo.pencilsketch.sketching.domain;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

/**
 * Interface defining a general contract for the image sketching effect applied.
 */
public interface SketchingEffect {

    /**
     * Applies the implemented sketching effect to the input `sketchingBitmap`.
     * This is a suspending call; the result is delivered through the continuation.
     *
     * @param sketchingBitmap The input `Bitmap` that the effect will be applied to.
     * @param continuation    The continuation that receives the result.
     * @return The result, or the coroutine suspension marker.
     * @see Bitmap
     */
    Object apply(Bitmap sketchingBitmap, Continuation continuation);
}
