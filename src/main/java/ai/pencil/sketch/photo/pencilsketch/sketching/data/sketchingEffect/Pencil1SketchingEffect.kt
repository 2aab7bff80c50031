/*
 * Produces a pencil-style bitmap from three threshold passes of the input (80, 120, 40), each
 * screened with a sketch texture and merged by DARKEN and then MULTIPLY. A level-adjusted
 * SecondSketchFilter pass is multiplied on top. The third threshold bitmap, after all blends into
 * it, is returned directly. The first two threshold bitmaps and the canvas bitmap are recycled
 * once their blends have run.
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

class Pencil1SketchingEffect(private val context: Context) : SketchingEffect {

    /**
     * Initial threshold only: the helper's copy is later set to 120 and 40.
     */
    private val threshold = 80
    /**
     * Passed to setBlurRadius and also used as the index into levelNames.
     */
    private val level = 2

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {
        val thresoldHelper = ThresoldHelper().apply {
            threshold = this@Pencil1SketchingEffect.threshold
        }
        val ThresoldAppliedScaledBitmap = thresoldHelper.applyThreshold(bitmap)

        GalleryFileSizeHelper.blendWithResource(
            context, ThresoldAppliedScaledBitmap, FilterSizeHelper.selectBySize(
                ThresoldAppliedScaledBitmap,
                R.drawable.sketch_6,
                R.drawable.sketch_6
            ), PorterDuff.Mode.SCREEN
        )
        // The next applyThreshold call reads this value and again starts from the untouched input
        // bitmap.
        thresoldHelper.threshold = 120
        val ThresoldAppliedScaledBitmap2 = thresoldHelper.applyThreshold(bitmap)

        GalleryFileSizeHelper.blendWithResource(
            context, ThresoldAppliedScaledBitmap2, FilterSizeHelper.selectBySize(
                ThresoldAppliedScaledBitmap2,
                R.drawable.sketch_5,
                R.drawable.sketch_5
            ), PorterDuff.Mode.SCREEN
        )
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
        // Recycled unconditionally, unlike the first bitmap. It must not be touched after the
        // MULTIPLY blend above.
        ThresoldAppliedScaledBitmap2.recycle()

        val levelname = FilterSizeHelper.levelNames[level]
        val s = SecondSketchFilter()
        s.setBlurRadius(level)

        var secondSketchBitmap = s.sketch(bitmap)
        var canvasBitmap = ColorLevels().adjust(secondSketchBitmap)
        // MULTIPLY with the level-adjusted sketch darkens the returned layer: 0.8 times 0.5 gives
        // 0.4. canvasBitmap is not needed after this and is recycled.
        GalleryFileSizeHelper.blend(canvasBitmap, ThresoldAppliedScaledBitmap3, PorterDuff.Mode.MULTIPLY)
        canvasBitmap.recycle()
        System.gc()

        // This bitmap goes to the caller, so it is left unrecycled.
        return ThresoldAppliedScaledBitmap3
    }
}
