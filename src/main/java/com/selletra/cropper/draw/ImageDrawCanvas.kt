/*
 * Draws a bitmap stretched to a given width and height, centered inside a Compose canvas.
 */
package com.selletra.cropper.draw

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

@Composable
fun ImageDrawCanvas(
    modifier: Modifier,
    imageBitmap: ImageBitmap,
    width: Int,
    height: Int
) {
    Canvas(
        modifier = modifier
    ) {
        // Canvas size is rounded to whole pixels so the centering math stays in integers.
        val canvasWidth = size.width.roundToInt()
        val canvasHeight = size.height.roundToInt()

        val srcSize = IntSize(
            width = imageBitmap.width,
            height = imageBitmap.height
        )

        // The whole source image is stretched to width by height, so the aspect ratio is kept only
        // when the caller passes matching values.
        val dstSize = IntSize(width, height)

        // Centers the scaled image inside the canvas
        val dstOffset = IntOffset(
            (canvasWidth - width) / 2,
            (canvasHeight - height) / 2
        )

        // For a 1000 by 800 canvas and a 600 by 400 target, the offset is (200, 200). A target
        // larger than the canvas gives a negative offset, and the image spills past both sides.
        drawImage(
            image = imageBitmap,
            srcSize = srcSize,
            dstOffset = dstOffset,
            dstSize = dstSize
        )

    }
}
