/*
 * Produces a sketch-style bitmap from the input in three threshold passes (80, 120, 40), each
 * screened with a sketch texture resource. The passes are chained with DARKEN and MULTIPLY blends.
 * A level-adjusted SecondSketchFilter pass is multiplied in, and the merged layer is screened onto
 * the bitmap from getFilterBitmapMine, which is returned. Every pass starts from the untouched
 * input, and intermediates are recycled only after the blend that reads them.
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

class Color1SketchingEffect(private val context: Context) : SketchingEffect {

    /**
     * Used only for the first threshold pass. After that, the helper's own threshold is
     * overwritten with 120 and then 40, not this field.
     */
    private val threshold = 80
    /**
     * Sets the blur radius and is also the index into levelNames, so levelNames needs at least
     * three entries.
     */
    private val level = 2

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {
        val thresoldHelper = ThresoldHelper().apply {
            threshold = this@Color1SketchingEffect.threshold
        }
        val ThresoldAppliedScaledBitmap = thresoldHelper.applyThreshold(bitmap)

        GalleryFileSizeHelper.blendWithResource(
            context, ThresoldAppliedScaledBitmap, FilterSizeHelper.selectBySize(
                ThresoldAppliedScaledBitmap,
                R.drawable.sketch_6,
                R.drawable.sketch_6
            ), PorterDuff.Mode.SCREEN
        )

        // This must be set before the next applyThreshold call, which reads the helper's current
        // threshold.
        thresoldHelper.threshold = 120
        val ThresoldAppliedScaledBitmap2 = thresoldHelper.applyThreshold(bitmap)

        GalleryFileSizeHelper.blendWithResource(
            context, ThresoldAppliedScaledBitmap2, FilterSizeHelper.selectBySize(
                ThresoldAppliedScaledBitmap2,
                R.drawable.sketch_5,
                R.drawable.sketch_5
            ), PorterDuff.Mode.SCREEN
        )

        // DARKEN keeps the darker value per channel: 0.3 against 0.7 gives 0.3. Afterwards only
        // the second bitmap is used, so the first one is recycled right after this call.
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
        // MULTIPLY darkens further: 0.5 times 0.5 gives 0.25. A white area in either layer leaves
        // the other layer unchanged there.
        GalleryFileSizeHelper.blend(ThresoldAppliedScaledBitmap2, ThresoldAppliedScaledBitmap3, PorterDuff.Mode.MULTIPLY)
        if (!ThresoldAppliedScaledBitmap2.isRecycled) {
            ThresoldAppliedScaledBitmap2.recycle()
            System.gc()
        }


        val levelname = FilterSizeHelper.levelNames[level]
        val s = SecondSketchFilter()
        s.setBlurRadius(level)

        var secondSketchBitmap = s.sketch(bitmap)
        var canvasBitmap = ColorLevels().adjust(secondSketchBitmap)
        GalleryFileSizeHelper.blend(
            canvasBitmap,
            ThresoldAppliedScaledBitmap3,
            PorterDuff.Mode.MULTIPLY
        )
        if (!canvasBitmap.isRecycled) {
            canvasBitmap.recycle()
            System.gc()
        }

        val bitmapSrc = GalleryFileSizeHelper.getFilterBitmapMine(bitmap)
        // SCREEN lightens as 1-(1-a)(1-b), so 0.5 and 0.5 give 0.75. bitmapSrc, the second
        // argument, is what the method returns.
        GalleryFileSizeHelper.blend(ThresoldAppliedScaledBitmap3, bitmapSrc, PorterDuff.Mode.SCREEN)
        if (!ThresoldAppliedScaledBitmap3.isRecycled) {
            System.gc()
        }
        System.gc()
        return bitmapSrc
    }
}
