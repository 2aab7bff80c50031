// Stand-in for GPUImage (a GL renderer is not rebuilt): filters run on the CPU over the pixels.
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap

abstract class GPUImageFilter {
    /** Filters one ARGB pixel. */
    abstract fun filter(argb: Int): Int
}

/** Scales the red, green and blue channels, clamping at full intensity. */
class GPUImageRGBFilter(private val red: Float, private val green: Float, private val blue: Float) : GPUImageFilter() {
    override fun filter(argb: Int): Int {
        fun scale(channel: Int, factor: Float) = ((argb shr channel and 0xFF) * factor).toInt().coerceIn(0, 255) shl channel
        return (argb and 0xFF000000.toInt()) or scale(16, red) or scale(8, green) or scale(0, blue)
    }
}

/**
 * The context is ignored here. The library's GPUImage uses it to check for OpenGL ES 2.0 support
 * and renders on the GPU.
 */
class GPUImage(context: Context) {
    private var image: Bitmap? = null
    private var filter: GPUImageFilter? = null

    fun setImage(bitmap: Bitmap) {
        image = bitmap
    }

    fun setFilter(filter: GPUImageFilter) {
        this.filter = filter
    }

    val bitmapWithFilterApplied: Bitmap
        get() {
            val source = checkNotNull(image)
            val pixels = IntArray(source.width * source.height)
            source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
            filter?.let { f -> pixels.indices.forEach { pixels[it] = f.filter(pixels[it]) } }
            return Bitmap.createBitmap(pixels, source.width, source.height, Bitmap.Config.ARGB_8888)
        }
}
