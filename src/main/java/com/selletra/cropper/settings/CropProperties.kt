package com.selletra.cropper.settings

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import com.selletra.cropper.model.AspectRatio
import com.selletra.cropper.model.RectCropShape

/**
 * Dynamic is the only crop type.
 */
enum class CropType { Dynamic }

/**
 * Holds the shape that ImageCropper outlines around the crop area.
 */
class CropOutlineProperty(val cropShape: RectCropShape)

/**
 * How the cropper shows the image and its crop area. overlayRatio is the share of the largest
 * crop of the chosen aspect ratio that the crop area takes.
 */
data class CropProperties(
    val cropType: CropType,
    val handleSize: Float,
    val contentScale: ContentScale,
    val cropOutlineProperty: CropOutlineProperty,
    val aspectRatio: AspectRatio,
    val overlayRatio: Float,
    val pannable: Boolean,
    val fling: Boolean,
    val rotatable: Boolean,
    val zoomable: Boolean,
    val maxZoom: Float,
    val fixedAspectRatio: Boolean,
    val requiredSize: IntSize?,
    val minDimension: IntSize?,
)
