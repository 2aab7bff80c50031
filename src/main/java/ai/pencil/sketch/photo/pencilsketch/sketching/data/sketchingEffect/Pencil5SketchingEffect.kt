/*
 * Turns a bitmap into a pencil-sketch image. The pixels are first grayed and inverted. Each
 * inverted pixel is then folded with its neighbours into a second array. Finally the original
 * colors are grayed and screen-blended with that layer. The input bitmap is only read, and a new
 * ARGB_8888 bitmap is returned.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.MinBlurValue
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.RandomColorBalance
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.legacyBitmapEffect.sketches.SecondSketchFilter
import android.graphics.Bitmap
import android.graphics.Color

class Pencil5SketchingEffect : SketchingEffect {

    override suspend fun applyEffect(bitmap: Bitmap): Bitmap {

        val start = System.currentTimeMillis()
        val width = bitmap.width
        val height = bitmap.height

        //像素总数
        val len = width * height

        //存储无每一个像素颜色的数组
        val pixels = IntArray(len)

        //读取像素值
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        //灰色化并反相
        for (i in pixels.indices) {
            // The weights add to 256, so shifting by 8 keeps gray in 0..255. For example, a pure
            // red pixel gives 77*255 = 19635, which shifts to 76 and inverts to 179. Alpha is
            // dropped.
            val gray = 77 * Color.red(pixels[i]) + 151 * Color.green(pixels[i]) + 28 * Color.blue(
                    pixels[i]
            )
            val per = 255 - (gray shr 8)
            pixels[i] = Color.rgb(per, per, per)
        }

        //基于当前像素点周围的9个像素点计算最小值
        val pixelsOutput = IntArray(len) //计算颜色之后的数组
        // 取样范围  上下 左右
        val minBlurValue = MinBlurValue()
        // With radius 2 the window covers rows -1..1 and columns -2..0, three by three, ending at
        // the current column. Out-of-range neighbours are skipped rather than clamped, so at
        // column 0 only one column is folded.
        minBlurValue.radius = 2
        val stime = System.currentTimeMillis()
        var index = 0
        var row = 0
        while (row < height) {
            var col = 0
            while (col < width) {
                // -1 is opaque white (0xFFFFFFFF), the seed that each blendColors fold starts
                // from.
                var color_center = -1
                for (x in -1..1) {
                    val color_temp_y = row + x
                    if (color_temp_y < 0 || color_temp_y >= height) {
                        continue
                    }
                    val temp_y = color_temp_y * width
                    for (y in -minBlurValue.radius..0) {
                        val color_temp_x = col + y
                        if (color_temp_x < 0 || color_temp_x >= width) {
                            continue
                        }
                        val currentColor = pixels[temp_y + color_temp_x]
                        color_center = RandomColorBalance.blendColors(color_center, currentColor)
                    }
                }
                // The value is stored before index is incremented, and the loops walk row by row,
                // so index always equals row*width+col.
                pixelsOutput[index] = color_center.also { index++ }
                col++
            }
            row++
        }
        // The first pass overwrote pixels in place, so the original colors are read back from the
        // unchanged bitmap. The blur must therefore run before this line.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        //实现图片和mask融合

        SecondSketchFilter.grayscale(width, height, pixels)
        // The returned bitmap is filled from pixelsOutput, so it carries whatever screenBlend
        // leaves in that array.
        RandomColorBalance.screenBlend(width, height, pixels, pixelsOutput)

        //图片生成
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) //实例一个新的图片
        result.setPixels(pixelsOutput, 0, width, 0, 0, width, height)

        System.gc()

        return result
    }
}
