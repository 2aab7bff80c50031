/*
 * Builds a pencil-sketch bitmap by thresholding the input at 90, screening that with a drawable
 * texture, and multiplying it with a second threshold pass at 30 held in bitmap1. A sketch of the
 * original input from SecondSketchFilter, whose blurRadius is set from filterIndex, then goes
 * through ColorLevels and is multiplied into bitmap1, which is returned.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.ColorLevels
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.FilterSizeHelper
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.GalleryFileSizeHelper
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.SecondSketchFilter
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.ThresoldHelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff

class Pencil3SketchingEffect(private val context: Context) : SketchingEffect {
    private val filterIndex = 2
    private val threshold = 90

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {
        val helper = ThresoldHelper()

        helper.threshold = this.threshold
        val resultBitmap = helper.applyThreshold(bitmap!!)

        val backGroundResInd = R.drawable.sketch_9
        val backgroundRes = FilterSizeHelper.selectBySize(resultBitmap,backGroundResInd,backGroundResInd)
        GalleryFileSizeHelper.blendWithResource(context,resultBitmap,backgroundRes, PorterDuff.Mode.SCREEN)

        // The shared helper's threshold is overwritten here, so this must follow the first
        // applyThreshold call.
        helper.threshold = 30
        val bitmap1 = helper.applyThreshold(bitmap)
        GalleryFileSizeHelper.blend(resultBitmap, bitmap1, PorterDuff.Mode.MULTIPLY)

        //need to clear result bitmap
        resultBitmap.recycle()

        val stackBlurRadius = FilterSizeHelper.secondSketchLevels[this.filterIndex]
        val sketchFilter = SecondSketchFilter()
        sketchFilter.blurRadius = this.filterIndex
        // The sketch is made from the untouched input, not from the thresholded layers.
        val leveledBitmap = ColorLevels().adjust(sketchFilter.sketch(bitmap))

        GalleryFileSizeHelper.blend(leveledBitmap, bitmap1, PorterDuff.Mode.MULTIPLY)
        leveledBitmap.recycle()
        System.gc()
        return bitmap1
    }
}
