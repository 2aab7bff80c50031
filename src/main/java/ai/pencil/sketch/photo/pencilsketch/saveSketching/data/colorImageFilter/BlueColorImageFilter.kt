/*
 * Tints a bitmap toward blue with GPUImage: applyFilter loads the bitmap into one reused GPUImage,
 * sets the filter and returns the rendered result.
 */
package ai.pencil.sketch.photo.pencilsketch.saveSketching.data.colorImageFilter

import ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.colorImageFilter.ColorImageFilter
import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter

class BlueColorImageFilter(context: Context) : ColorImageFilter {
    private val gpuImage = GPUImage(context)
    override fun applyFilter(bitmap: Bitmap): Bitmap {
        val gpuImageBitmap = gpuImage.run {
            setImage(bitmap)
            // Scales only blue by 1.5, so blue 0.4 becomes 0.6.
            setFilter(GPUImageRGBFilter(1f, 1f, 1.5f))
            bitmapWithFilterApplied
        }
        return gpuImageBitmap
    }
}
