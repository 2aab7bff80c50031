/*
 * Builds a pencil-sketch bitmap in stages. The input is thresholded twice, at 70 and then at 140.
 * Each result is screened with a drawable texture, and the two are merged with DARKEN next to
 * bitmap1, the second threshold result. Separately, the input is turned gray, inverted,
 * stack-blurred with a radius taken from filterIndex, and combined with the plain gray by
 * RandomColorBalance.screenBlend. That image goes through ColorLevels and is multiplied into
 * bitmap1, which is returned. One ThresoldHelper serves both threshold passes, so its threshold
 * property must be set before each applyThreshold call.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.ColorLevels
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.FilterForStackBlur
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.FilterSizeHelper
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.FirstSketchFilter
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.GalleryFileSizeHelper
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.RandomColorBalance
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.ThresoldHelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff

import kotlin.math.abs

/**
 * The Context is used only to load the drawable textures passed to blendWithResource.
 */
class Pencil2SketchingEffect(private val context: Context) : SketchingEffect {
    /**
     * Becomes the blur radius through sketch.radius and blurFilter.radius; with 6 the blur window
     * spans 13 pixels.
     */
    private val filterIndex = 6
    private val threshold = 70

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {
        val helper = ThresoldHelper()

        helper.threshold = this.threshold
        val resultBitmap = helper.applyThreshold(bitmap!!)

        val backGroundResInd = R.drawable.sketch_3
        val backgroundRes = FilterSizeHelper.selectBySize(resultBitmap,backGroundResInd,backGroundResInd)
        GalleryFileSizeHelper.blendWithResource(context,resultBitmap,backgroundRes, PorterDuff.Mode.SCREEN)

        // Overwrites the shared helper's threshold, so it must come after the first applyThreshold
        // call; bitmap1 from this call is the image returned at the end.
        helper.threshold = 140
        val bitmap1 = helper.applyThreshold(bitmap)

        val backGroundResInd1 = R.drawable.sketch_5
        val backgroundRes1 = FilterSizeHelper.selectBySize(bitmap1,backGroundResInd1,backGroundResInd1)

        GalleryFileSizeHelper.blendWithResource(context,bitmap1,backgroundRes1, PorterDuff.Mode.SCREEN)
        // DARKEN keeps the lower value of each channel pair, merging the two textured threshold
        // layers.
        GalleryFileSizeHelper.blend(resultBitmap, bitmap1, PorterDuff.Mode.DARKEN)

        //need to clear result bitmap
        resultBitmap.recycle()

        val stackBlurRadius = FilterSizeHelper.firstSketchLevels[this.filterIndex]
        val sketch =  FirstSketchFilter()
        sketch.radius = this.filterIndex
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        val pix2 = IntArray(width * height)
        bitmap.getPixels(pixels, 0,width, 0, 0, width, height)
        for (i in 0..<height){
            for (j in 0..<width){
                val index = i * width + j
                val r = Color.red(pixels[index])
                val g = Color.green(pixels[index])
                val b = Color.blue(pixels[index])
                // Integer luma: the weights 77+151+28 sum to 256, so shifting by 8 divides by 256
                // and white stays 255; r=200, g=100, b=50 gives 31900 >> 8 = 124.
                val gray = (r * 77 + g * 151 + b * 28) shr 8
                pixels[index] = Color.rgb(gray, gray, gray)
                // pix2 holds the inverted gray that the blur smooths, while pixels keeps the plain
                // gray for screenBlend.
                pix2[index] = Color.rgb(255 - gray, 255 - gray, 255 - gray)
            }
        }

        val blurFilter = FilterForStackBlur()
        blurFilter.radius = sketch.radius

        System.currentTimeMillis()
        // A radius of 0 or less skips the whole blur, leaving pix2 as the unblurred inverted gray.
        val sketchingRadius = blurFilter.radius
        System.currentTimeMillis()

        // Two-pass stack blur of the inverted grayscale pixels
        if (sketchingRadius > 0) {
            val blurWidth = width
            val blurHeight = height

            val widthStep = blurWidth - 1
            val heightStep = blurHeight - 1
            val blurPixel = sketchingRadius + sketchingRadius + 1
            val redChanel = ShortArray(blurWidth * blurHeight)
            val greenChanel = ShortArray(blurWidth * blurHeight)
            val blueChanel = ShortArray(blurWidth * blurHeight)

            // p caches clamped source offsets: column indices in the horizontal pass and row
            // offsets times width in the vertical pass, so it is sized for the longer side.
            val  p = IntArray(maxOf(blurWidth, blurHeight))
            val step = blurPixel + 1 shr 1
            // Each window pixel weighs r+1-|offset|, and these weights sum to (r+1)^2 = step*step,
            // so alpha divides a weighted sum by the total weight; for r = 6 the divisor is 49,
            // the table has 12544 entries and the largest sum, 255*49 = 12495, fits.
            val toAlpha = 256 * (step * step)
            val alpha = ShortArray(toAlpha)
            for (hi in alpha.indices) {
                alpha[hi] = (hi / (step * step)).toShort()
            }
            val buffer = Array<IntArray>(blurPixel) { IntArray(3) }
            val weightBase = sketchingRadius + 1

            // horizontal pass
            var biOffset = 0
            // w and biOffset both hold the start of the current row; w also advances per column as
            // the write index.
            var w = 0
            for (row in 0 until blurHeight) {
                var rSum = 0
                var gSum = 0
                var bSum = 0
                var rOutSum = 0
                var gOutSum = 0
                var bOutSum = 0
                var rInSum = 0
                var gInSum = 0
                var bInSum = 0
                // Primes the window for the row's first pixel, clamping offsets left of column 0
                // to column 0; center and left entries go to the out sums, right entries to the in
                // sums.
                for (z in -sketchingRadius..sketchingRadius) {
                    val iBi = pix2[minOf(widthStep, maxOf(z, 0)) + w]
                    val sir = buffer[z + sketchingRadius]
                    sir[0] = (iBi and 16711680) shr 16
                    sir[1] = (iBi and 65280) shr 8
                    sir[2] = (iBi and 255)
                    val rbs = weightBase - abs(z)
                    rSum += sir[0] * rbs
                    gSum += sir[1] * rbs
                    bSum += sir[2] * rbs
                    if (z > 0) {
                        rInSum += sir[0]
                        gInSum += sir[1]
                        bInSum += sir[2]
                    } else {
                        rOutSum += sir[0]
                        gOutSum += sir[1]
                        bOutSum += sir[2]
                    }
                }
                var stackPointer = sketchingRadius
                for (column in 0 until blurWidth) {
                    // Emit the average, then slide right: subtracting the out sum lowers the left
                    // half's weights by one, the oldest ring entry is evicted and replaced by the
                    // pixel r+1 ahead, re-adding the in sum raises the right half, and the new
                    // center moves from in to out.
                    redChanel[w] = alpha[rSum]
                    greenChanel[w] = alpha[gSum]
                    blueChanel[w] = alpha[bSum]
                    rSum -= rOutSum
                    gSum -= gOutSum
                    bSum -= bOutSum
                    val sir2 = buffer[(stackPointer - sketchingRadius + blurPixel) % blurPixel]
                    rOutSum -= sir2[0]
                    gOutSum -= sir2[1]
                    bOutSum -= sir2[2]
                    // Clamped offsets depend only on the column, so they are filled on row 0 and
                    // reused for every later row.
                    if (row == 0) {
                        p[column] = minOf(column + sketchingRadius + 1, widthStep)
                    }
                    val iBi2 = pix2[p[column] + biOffset]
                    sir2[0] = (iBi2 and 16711680) shr 16
                    sir2[1] = (iBi2 and 65280) shr 8
                    sir2[2] = iBi2 and 255
                    rInSum += sir2[0]
                    gInSum += sir2[1]
                    bInSum += sir2[2]
                    rSum += rInSum
                    gSum += gInSum
                    bSum += bInSum
                    stackPointer = (stackPointer + 1) % blurPixel
                    val sir3 = buffer[stackPointer % blurPixel]
                    rOutSum += sir3[0]
                    gOutSum += sir3[1]
                    bOutSum += sir3[2]
                    rInSum -= sir3[0]
                    gInSum -= sir3[1]
                    bInSum -= sir3[2]
                    w++
                }
                biOffset += blurWidth
            }
            // vertical pass
            for (column in 0 until blurWidth) {
                // Starts r rows above the top; maxOf(0, yOffset) clamps those reads to row 0.
                var yOffset = -sketchingRadius * blurWidth
                var rSum = 0
                var gSum = 0
                var bSum = 0
                var rOutSum = 0
                var gOutSum = 0
                var bOutSum = 0
                var rInSum = 0
                var gInSum = 0
                var bInSum = 0
                for (z in -sketchingRadius..sketchingRadius) {
                    val bp2 = maxOf(0, yOffset) + column
                    val ub = buffer[z + sketchingRadius]
                    ub[0] = redChanel[bp2].toInt()
                    ub[1] = greenChanel[bp2].toInt()
                    ub[2] = blueChanel[bp2].toInt()
                    val rbs = weightBase - abs(z)
                    rSum += redChanel[bp2] * rbs
                    gSum += greenChanel[bp2] * rbs
                    bSum += blueChanel[bp2] * rbs
                    if (z > 0) {
                        rInSum += ub[0]
                        gInSum += ub[1]
                        bInSum += ub[2]
                    } else {
                        rOutSum += ub[0]
                        gOutSum += ub[1]
                        bOutSum += ub[2]
                    }
                    // Stops advancing at the last row index, so short images reuse the bottom row;
                    // with r = 6 and height 3 the window reads row 0 seven times, then rows 1 and
                    // 2, then row 2 four more times.
                    if (z < heightStep) {
                        yOffset += blurWidth
                    }
                }
                var stackPointer = sketchingRadius
                var index = column
                for (row in 0 until blurHeight) {
                    // Writes back into pix2 with forced opaque alpha; this pass reads only the
                    // channel arrays, so overwriting pix2 is harmless.
                    pix2[index] = -0x1000000 or (alpha[rSum].toInt() shl 16) or (alpha[gSum].toInt() shl 8) or alpha[bSum].toInt()
                    rSum -= rOutSum
                    gSum -= gOutSum
                    bSum -= bOutSum
                    val ub2 = buffer[(stackPointer - sketchingRadius + blurPixel) % blurPixel]
                    rOutSum -= ub2[0]
                    gOutSum -= ub2[1]
                    bOutSum -= ub2[2]
                    if (column == 0) {
                        // Row offsets are stored pre-multiplied by width, clamped to the last row,
                        // and filled once on column 0.
                        p[row] = minOf(row + weightBase, heightStep) * blurWidth
                    }
                    val source = p[row] + column
                    ub2[0] = redChanel[source].toInt()
                    ub2[1] = greenChanel[source].toInt()
                    ub2[2] = blueChanel[source].toInt()
                    rInSum += ub2[0]
                    gInSum += ub2[1]
                    bInSum += ub2[2]
                    rSum += rInSum
                    gSum += gInSum
                    bSum += bInSum
                    stackPointer = (stackPointer + 1) % blurPixel
                    val s = buffer[stackPointer]
                    rOutSum += s[0]
                    gOutSum += s[1]
                    bOutSum += s[2]
                    rInSum -= s[0]
                    gInSum -= s[1]
                    bInSum -= s[2]
                    index += blurWidth
                }
            }
            System.gc()
        }
        // Combines the plain gray pixels with the blurred inverted pix2; pix2 is what is then
        // copied into blurredBitmap.
        RandomColorBalance.screenBlend(width, height, pixels, pix2)
        val blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        blurredBitmap.setPixels(pix2, 0,width, 0, 0, width, height)
        System.gc()
        val leveledBitmap = ColorLevels().adjust(blurredBitmap)
        // Multiplies the leveled sketch into bitmap1, the textured threshold image built above,
        // before leveledBitmap is released.
        GalleryFileSizeHelper.blend(leveledBitmap, bitmap1, PorterDuff.Mode.MULTIPLY)
        leveledBitmap.recycle()
        System.gc()
        return bitmap1
    }
}
