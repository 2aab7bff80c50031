/*
 * Turns the input into a sketch-style bitmap through three threshold passes (0, 120, 40). The
 * first two passes are screened with the sketch_7 and sketch_8 textures and the third with
 * sketch_1. The layers merge by DARKEN and then MULTIPLY, and a level-adjusted SecondSketchFilter
 * pass at the filter's own default radius is multiplied in. The merged layer is screened onto the
 * bitmap from getFilterBitmapMine, and that bitmap is returned.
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

class Color2SketchingEffect(private val context: Context) : SketchingEffect {

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {
        val thresoldHelper = ThresoldHelper().apply {
            // Threshold 0 applies only to this first pass. The same helper is reset to 120 and
            // then 40 before each later applyThreshold call reads it.
            threshold = 0
        }
        val ThresoldAppliedScaledBitmap = thresoldHelper.applyThreshold(bitmap)

        GalleryFileSizeHelper.blendWithResource(
            context, ThresoldAppliedScaledBitmap, FilterSizeHelper.selectBySize(
                ThresoldAppliedScaledBitmap,
                R.drawable.sketch_7,
                R.drawable.sketch_7
            ), PorterDuff.Mode.SCREEN
        )

        thresoldHelper.threshold = 120
        val ThresoldAppliedScaledBitmap2 = thresoldHelper.applyThreshold(bitmap)

        GalleryFileSizeHelper.blendWithResource(
            context, ThresoldAppliedScaledBitmap2, FilterSizeHelper.selectBySize(
                ThresoldAppliedScaledBitmap2,
                R.drawable.sketch_8,
                R.drawable.sketch_8
            ), PorterDuff.Mode.SCREEN
        )

        // DARKEN picks the lower channel value, so 0.2 against 0.6 gives 0.2. Only the second
        // bitmap is used afterwards, which lets the first be recycled here.
        GalleryFileSizeHelper.blend(ThresoldAppliedScaledBitmap, ThresoldAppliedScaledBitmap2, PorterDuff.Mode.DARKEN)
        if (!ThresoldAppliedScaledBitmap.isRecycled) {
            ThresoldAppliedScaledBitmap.recycle()
            System.gc()
        }

        thresoldHelper.threshold = 40
        val ThresoldAppliedScaledBitmap3 = thresoldHelper.applyThreshold(bitmap)
        GalleryFileSizeHelper.blendWithResource(
            context, ThresoldAppliedScaledBitmap3, FilterSizeHelper.selectBySize(
                ThresoldAppliedScaledBitmap3,
                R.drawable.sketch_1,
                R.drawable.sketch_1
            ), PorterDuff.Mode.SCREEN
        )
        GalleryFileSizeHelper.applyGray(ThresoldAppliedScaledBitmap3)
        GalleryFileSizeHelper.blend(ThresoldAppliedScaledBitmap2, ThresoldAppliedScaledBitmap3, PorterDuff.Mode.MULTIPLY)
        if (!ThresoldAppliedScaledBitmap2.isRecycled) {
            ThresoldAppliedScaledBitmap2.recycle()
            System.gc()
        }

        // There is no setBlurRadius call here, so sketch runs with whatever radius
        // SecondSketchFilter starts with.
        var s = SecondSketchFilter()
        var secondSketchBitmap = s.sketch(bitmap)
        var canvasBitmap = ColorLevels().adjust(secondSketchBitmap)
        GalleryFileSizeHelper.blend(
            canvasBitmap,
            ThresoldAppliedScaledBitmap3,
            PorterDuff.Mode.MULTIPLY
        )
        val bitmapSrc = GalleryFileSizeHelper.getFilterBitmapMine(bitmap)
        // Screening lightens bitmapSrc: a=0.4 and b=0.5 give 1-0.6*0.5=0.7.
        GalleryFileSizeHelper.blend(ThresoldAppliedScaledBitmap3, bitmapSrc, PorterDuff.Mode.SCREEN)
        // Recycled only after the SCREEN blend has read it. Recycling it earlier would hand that
        // blend an unusable bitmap.
        if (!ThresoldAppliedScaledBitmap3.isRecycled) {
            ThresoldAppliedScaledBitmap3.recycle()
            System.gc()
        }
        System.gc()
        return bitmapSrc
    }
}
