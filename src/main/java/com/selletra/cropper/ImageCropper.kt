/*
 * Computes a centred crop rectangle in image pixels and uses it for two jobs: drawing a scaled
 * outline over the image, fitted to the available space, and copying those pixels into a new
 * bitmap when a crop is triggered. cropRect is pure and runs on every recomposition, so in one
 * composition the drawn outline and the cropped pixels share one rectangle. Apart from the latest
 * success callback, the composable keeps no state of its own.
 */
package com.selletra.cropper

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import com.selletra.cropper.draw.ImageDrawCanvas
import com.selletra.cropper.settings.CropProperties
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The largest centred area of the given width-to-height ratio (-1: the image's own) inside an
 * image of imageSize, shrunk about its centre to overlayRatio of that size.
 */
fun cropRect(imageSize: IntSize, aspectRatio: Float, overlayRatio: Float): IntRect {
    // A non-positive aspectRatio, such as the -1 of AspectRatio, falls back to the image's own
    // width over height.
    val ratio = if (aspectRatio > 0f) aspectRatio else imageSize.width.toFloat() / imageSize.height
    // The width is capped by both the image width and the width a full-height crop of this ratio
    // would need. For example, a 300x200 image at ratio 1 gives min(300, 200) = 200.
    val fullWidth = min(imageSize.width.toFloat(), imageSize.height * ratio)
    // Each side is scaled by overlayRatio and rounded on its own. With width 200, ratio 1 and
    // overlay 0.9, both sides come to 180.
    val width = (fullWidth * overlayRatio).roundToInt()
    val height = (fullWidth / ratio * overlayRatio).roundToInt()
    // Integer halving centres the area. For a 300x200 image and a 180x180 area, the top-left is
    // (60, 10).
    val offset = IntOffset((imageSize.width - width) / 2, (imageSize.height - height) / 2)
    return IntRect(offset, IntSize(width, height))
}

/**
 * Shows the image fitted to the available space with its crop area outlined; when crop turns
 * true it crops the image to that area and hands the result to onCropSuccess.
 */
@Composable
fun ImageCropper(
    modifier: Modifier,
    imageBitmap: ImageBitmap,
    contentDescription: String?,
    cropProperties: CropProperties,
    crop: Boolean,
    onCropStart: () -> Unit,
    onCropSuccess: (ImageBitmap) -> Unit,
) {
    val imageSize = IntSize(imageBitmap.width, imageBitmap.height)
    val area = cropRect(imageSize, cropProperties.aspectRatio.value, cropProperties.overlayRatio)
    // rememberUpdatedState lets the running effect call the newest onCropSuccess without
    // restarting when the caller passes a new lambda.
    val onSuccess = rememberUpdatedState(onCropSuccess)

    // The effect is keyed only on crop, so it restarts when crop changes, and only a true value
    // crops. A change of image or area while crop stays true does not run it again.
    LaunchedEffect(crop) {
        if (crop) {
            onCropStart()
            // The new bitmap is exactly the crop area's size, and dstSize equals srcSize, so the
            // source rectangle is copied one to one without scaling.
            val cropped = ImageBitmap(area.width, area.height)
            Canvas(cropped).drawImageRect(
                imageBitmap,
                srcOffset = area.topLeft,
                srcSize = area.size,
                dstSize = area.size,
                paint = Paint()
            )
            onSuccess.value(cropped)
        }
    }

    // A null contentDescription becomes an empty description.
    BoxWithConstraints(modifier.semantics { this.contentDescription = contentDescription.orEmpty() }) {
        // The smaller of the two axis scales fits the whole image inside the constraints and keeps
        // its shape. For example, 300x200 in 600x600 gives min(2, 3) = 2, so the image is drawn at
        // 600x400.
        val scale = min(constraints.maxWidth.toFloat() / imageSize.width, constraints.maxHeight.toFloat() / imageSize.height)
        val width = (imageSize.width * scale).roundToInt()
        val height = (imageSize.height * scale).roundToInt()
        ImageDrawCanvas(Modifier.fillMaxSize(), imageBitmap, width, height)
        Canvas(Modifier.fillMaxSize()) {
            // The image is centred, so the outline's origin is the centring offset plus the crop
            // area's top-left in screen scale.
            val imageOffset = Offset((size.width - width) / 2, (size.height - height) / 2)
            translate(imageOffset.x + area.left * scale, imageOffset.y + area.top * scale) {
                val outline = cropProperties.cropOutlineProperty.cropShape.shape
                    .createOutline(Size(area.width * scale, area.height * scale), layoutDirection, this)
                // The outline stroke is a quarter of handleSize wide.
                drawOutline(outline, Color.White, style = Stroke(width = cropProperties.handleSize / 4))
            }
        }
    }
}
