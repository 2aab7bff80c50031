/*
 * Paints a round hue-and-shade color wheel into the drawable's bounds instead of drawing the
 * bitmap it is given. Each draw builds two shaders. A sweep gradient around the center sets the
 * hue, and a radial gradient from the center to the rim sets the shading. The same circle is then
 * painted twice, hue first and shade on top. The two paints are reused across draws, and only
 * their shaders are replaced.
 */
package com.github.skydoves.colorpicker.compose

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.BitmapDrawable
import kotlin.math.min

class HsvBitmapDrawable(res: Resources?, bitmap: Bitmap) : BitmapDrawable(res, bitmap) {

    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        val cX = width * 0.5f
        val cY = height * 0.5f
        // The circle fits the shorter side. For example, bounds of 300 by 200 give a center of
        // (150, 100) and a radius of 100.
        val radius = min(width, height) * 0.5f

        // Seven colors sit at matching positions. The first and last are the same value, so the
        // hue wraps with no seam where the sweep starts and ends.
        val hGradient =
            SweepGradient(
                cX,
                cY,
                intArrayOf(
                    -0x10000,
                    -0xff01,
                    -0xffff01,
                    -0xff0001,
                    -0xff0100,
                    -0x100,
                    -0x10000
                ),
                floatArrayOf(
                    0.0f,
                    0.166f,
                    0.333f,
                    0.499f,
                    0.666f,
                    0.833f,
                    0.999f
                )
            )

        huePaint.setShader(hGradient)

        // CLAMP holds the edge color beyond the radius, which only matters outside the drawn
        // circle.
        val vGradient =
            RadialGradient(
                cX,
                cY,
                radius,
                -0x1,
                0xffffff,
                Shader.TileMode.CLAMP
            )

        shadePaint.setShader(vGradient)
        // Order matters: painting shadePaint second lays the shading over the hue ring.
        canvas.drawCircle(cX, cY, radius, huePaint)
        canvas.drawCircle(cX, cY, radius, shadePaint)
    }

    /**
     * Reports OPAQUE whatever alpha was set and whatever lies outside the circle.
     */
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    /**
     * Alpha reaches the hue paint only; the shade paint keeps its own alpha.
     */
    override fun setAlpha(alpha: Int) {
        huePaint.setAlpha(alpha)
    }

    /**
     * As with alpha, the filter applies to the hue paint only.
     */
    override fun setColorFilter(cf: ColorFilter?) {
        huePaint.setColorFilter(cf)
    }
}
