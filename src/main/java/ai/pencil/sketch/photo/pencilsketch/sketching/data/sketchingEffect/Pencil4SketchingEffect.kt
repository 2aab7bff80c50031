/*
 * Produces a pencil sketch by the dodge method. The input is turned gray, inverted, blurred with a
 * fixed radius-7 stack blur, and then color-dodged against the gray image pixel by pixel.
 * applyEffect runs these steps in that order and recycles each temporary bitmap once its pixels
 * have been read. toGrayscale runs both at the start and on the dodged result, so the returned
 * bitmap is an RGB_565 gray image.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import java.nio.IntBuffer

import kotlin.math.abs

class Pencil4SketchingEffect : SketchingEffect {
    companion object {

        /**
         * Computes base*256/(255-blend) capped at 255; a blend of 255 returns 255 directly,
         * avoiding division by zero. Base 100 with blend 55 gives 25600/200 = 128; with blend 155
         * it gives 256, capped to 255.
         */
        private fun colorDodge(base: Int, blend: Int): Int {
            val result: Int
            if (blend.toFloat() != 255.0f) {
                result = minOf(
                    255.0f,
                    (base.toFloat().toLong() shl 8) / (255 - blend).toFloat()
                ).toInt()
            } else {
                result = blend
            }
            return result
        }

        /**
         * Draws through a saturation-0 ColorMatrix into a new RGB_565 bitmap, which has no alpha
         * channel; a null argument throws at the !! dereference.
         */
        fun toGrayscale(bmpOriginal: Bitmap?): Bitmap {
            val height = bmpOriginal!!.height
            val bmpGrayscale = Bitmap.createBitmap(bmpOriginal.width, height, Bitmap.Config.RGB_565)
            val c = Canvas(bmpGrayscale)
            val paint = Paint()
            val cm = ColorMatrix()
            cm.setSaturation(0f)
            val f = ColorMatrixColorFilter(cm)
            paint.colorFilter = f
            c.drawBitmap(bmpOriginal, 0f, 0f, paint)
            return bmpGrayscale
        }
    }

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {
        val grayscale = toGrayscale(bitmap)
        // A mutable ARGB_8888 copy lets pixels be read as 32-bit ints and written back with
        // setPixels.
        val invertedBitmap = grayscale.copy(Bitmap.Config.ARGB_8888, true)
        val width = invertedBitmap.width
        val height = invertedBitmap.height
        val pix = IntArray(width * height)
        invertedBitmap.getPixels(pix, 0, width, 0, 0, width, height)
        for (i in pix.indices) {
            // XOR with 0xffffff flips the three color bytes and leaves alpha alone, so 0xFF404040
            // becomes 0xFFBFBFBF.
            pix[i] = pix[i] xor 0xffffff
        }
        invertedBitmap.setPixels(pix, 0, width, 0, 0, width, height)
        val blurredBitmap = invertedBitmap.copy(invertedBitmap.config, true)
        val blurWidth = blurredBitmap.width
        val blurHeight = blurredBitmap.height
        val pix2 = IntArray(blurWidth * blurHeight)
        blurredBitmap.getPixels(pix2, 0, blurWidth, 0, 0, blurWidth, blurHeight)
        val widthStep = blurWidth - 1
        val heightStep = blurHeight - 1
        val redChanel = IntArray(blurWidth * blurHeight)
        val greenChanel = IntArray(blurWidth * blurHeight)
        val blueChanel = IntArray(blurWidth * blurHeight)
        val p = IntArray(maxOf(blurWidth, blurHeight))
        // Divide-by-64 table: at radius 7 each window pixel weighs 8-|offset|, and these weights
        // sum to 64; the largest weighted sum, 255*64 = 16320, fits in 16384 entries.
        val alpha = IntArray(16384)
        for (hi in alpha.indices) {
            alpha[hi] = hi / 64
        }
        // Ring of 15 slots, one per window position, each holding a pixel's R, G and B while it is
        // inside the window.
        val buffer = Array<IntArray>(15) { IntArray(3) }

        // stack blur with radius 7
        val weightBase = 8
        val stackSize = 15

        // horizontal pass
        var biOffset = 0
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
            // Primes the window for the row's first pixel, replicating column 0 for the 7 offsets
            // left of the edge; center and left entries go to the out sums, right entries to the
            // in sums.
            for (z in -7..7) {
                val iBi = pix2[minOf(widthStep, maxOf(z, 0)) + w]
                val sir = buffer[z + 7]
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
            var stackPointer = 7
            for (column in 0 until blurWidth) {
                // Emit the average, then slide right: the out sum lowers the left half's weights
                // by one, the oldest entry is replaced by the pixel 8 columns ahead (clamped to
                // the last column), the in sum raises the right half, and the new center moves
                // from in to out.
                redChanel[w] = alpha[rSum]
                greenChanel[w] = alpha[gSum]
                blueChanel[w] = alpha[bSum]
                rSum -= rOutSum
                gSum -= gOutSum
                bSum -= bOutSum
                val sir2 = buffer[(stackPointer - 7 + stackSize) % stackSize]
                rOutSum -= sir2[0]
                gOutSum -= sir2[1]
                bOutSum -= sir2[2]
                if (row == 0) {
                    // Column offsets are the same on every row, so they are filled on row 0 and
                    // reused.
                    p[column] = minOf(column + 7 + 1, widthStep)
                }
                val iBi2 = pix2[biOffset + p[column]]
                sir2[0] = (iBi2 and 16711680) shr 16
                sir2[1] = (iBi2 and 65280) shr 8
                sir2[2] = iBi2 and 255
                rInSum += sir2[0]
                gInSum += sir2[1]
                bInSum += sir2[2]
                rSum += rInSum
                gSum += gInSum
                bSum += bInSum
                stackPointer = (stackPointer + 1) % stackSize
                val sir3 = buffer[stackPointer % stackSize]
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
            // Starts 7 rows above the top; maxOf(0, yOffset) clamps those reads to row 0.
            var yOffset = -7 * blurWidth
            var rSum = 0
            var gSum = 0
            var bSum = 0
            var rOutSum = 0
            var gOutSum = 0
            var bOutSum = 0
            var rInSum = 0
            var gInSum = 0
            var bInSum = 0
            for (z in -7..7) {
                val bp2 = maxOf(0, yOffset) + column
                val ub = buffer[z + 7]
                ub[0] = redChanel[bp2]
                ub[1] = greenChanel[bp2]
                ub[2] = blueChanel[bp2]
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
                // Stops advancing at the last row, so images shorter than the window reuse the
                // bottom row instead of indexing past the arrays.
                if (z < heightStep) {
                    yOffset += blurWidth
                }
            }
            var index = column
            var stackPointer = 7
            for (row in 0 until blurHeight) {
                // Keeps each pixel's existing alpha byte and replaces only the three color bytes
                // with the blurred values.
                pix2[index] = (pix2[index] and -0x1000000) or (alpha[rSum] shl 16) or (alpha[gSum] shl 8) or alpha[bSum]
                rSum -= rOutSum
                gSum -= gOutSum
                bSum -= bOutSum
                val ub2 = buffer[(stackPointer - 7 + stackSize) % stackSize]
                rOutSum -= ub2[0]
                gOutSum -= ub2[1]
                bOutSum -= ub2[2]
                if (column == 0) {
                    // Row offsets are pre-multiplied by width, clamped to the last row and filled
                    // once on column 0; p can be reused because the horizontal pass is done.
                    p[row] = minOf(row + weightBase, heightStep) * blurWidth
                }
                val source = p[row] + column
                ub2[0] = redChanel[source]
                ub2[1] = greenChanel[source]
                ub2[2] = blueChanel[source]
                rInSum += ub2[0]
                gInSum += ub2[1]
                bInSum += ub2[2]
                rSum += rInSum
                gSum += gInSum
                bSum += bInSum
                stackPointer = (stackPointer + 1) % stackSize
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
        blurredBitmap.setPixels(pix2, 0, blurWidth, 0, 0, blurWidth, blurHeight)
        // invertedBitmap is no longer read once blurredBitmap holds its blurred pixels.
        if (!invertedBitmap.isRecycled) {
            invertedBitmap.recycle()
            System.gc()
        }
        val resultBitmap = blurredBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val grayscaleCopy = grayscale.copy(Bitmap.Config.ARGB_8888, false)
        val resultWidth = resultBitmap.width
        val blurredBuffer = IntBuffer.allocate(resultBitmap.height * resultWidth)
        resultBitmap.copyPixelsToBuffer(blurredBuffer)

        // copyPixelsToBuffer advances the buffer position, so rewinding is needed before the loop
        // reads from the start.
        blurredBuffer.rewind()
        val grayscaleWidth = grayscaleCopy.width
        val grayscaleBuffer = IntBuffer.allocate(grayscaleCopy.height * grayscaleWidth)
        grayscaleCopy.copyPixelsToBuffer(grayscaleBuffer)

        grayscaleBuffer.rewind()
        val outputWidth = resultBitmap.width
        val outputBuffer = IntBuffer.allocate(resultBitmap.height * outputWidth)

        outputBuffer.rewind()
        // Runs once per pixel, since all three buffers have the same width*height size; each step
        // reads one gray base pixel and one blurred inverted pixel.
        while (outputBuffer.position() < outputBuffer.limit()) {
            val basePixel = grayscaleBuffer.get()
            val blendPixel = blurredBuffer.get()
            val red = Color.red(basePixel)
            val green = Color.green(basePixel)
            val blue = Color.blue(basePixel)
            val red2 = Color.red(blendPixel)
            val green2 = Color.green(blendPixel)
            val blue2 = Color.blue(blendPixel)
            // Where the blur equals the inverse of the gray, blend = 255-base and the dodge gives
            // base*256/base = 256, capped to 255, so flat areas turn white and only edges stay
            // dark.
            outputBuffer.put(Color.argb(255, colorDodge(red, red2), colorDodge(green, green2), colorDodge(blue, blue2)))
        }
        // put() left the position at the limit, and copyPixelsFromBuffer reads from the current
        // position, so the buffer is rewound first.
        outputBuffer.rewind()
        resultBitmap.copyPixelsFromBuffer(outputBuffer)
        grayscaleCopy.recycle()
        if (!grayscale.isRecycled) {
            grayscale.recycle()
            System.gc()
        }
        if (!blurredBitmap.isRecycled) {
            blurredBitmap.recycle()
            System.gc()
        }
        // Returns a fresh RGB_565 gray bitmap drawn from the dodged resultBitmap.
        return toGrayscale(resultBitmap)
    }
}
