/*
 * Runs the pencil effect first, then recolors a mutable copy of its output by drawing it over
 * itself through a sepia color matrix, and returns that copy.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/**
 * 怀旧滤镜
 *
 * @property baseEffect 基
 */
class SepiaSketchingEffect(baseEffect: Pencil5SketchingEffect) : SketchingEffect {

    /**
     * The constructor requires the pencil effect, but it is stored as a plain SketchingEffect.
     */
    private val baseEffect: SketchingEffect = baseEffect

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {
        val  newBitmap =  baseEffect.applyEffect(bitmap)
        val sepiaMatrix = ColorMatrix()
        // Each output channel mixes the input R, G and B, with results above 255 clamped. A gray
        // value of 100 becomes R 135, G 120, B 94.
        sepiaMatrix.set(
                floatArrayOf(
                        0.393f, 0.769f, 0.189f, 0f, 0f,
                        0.349f, 0.686f, 0.168f, 0f, 0f,
                        0.272f, 0.534f, 0.131f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f,
                        0f, 0f, 0f, 0f, 1f
                )
        )
        val sepiaFilter = ColorMatrixColorFilter(sepiaMatrix)
        // copy with true gives a mutable bitmap, which the Canvas below needs in order to draw
        // into it.
        val sepiaBitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val sepiaPaint = Paint()
        sepiaPaint.colorFilter = sepiaFilter
        val sepiaCanvas = Canvas(sepiaBitmap)
        // The copy is both the source and the target, so the filter is applied in place.
        sepiaCanvas.drawBitmap(sepiaBitmap, 0f, 0f, sepiaPaint)

        return sepiaBitmap
    }
}
