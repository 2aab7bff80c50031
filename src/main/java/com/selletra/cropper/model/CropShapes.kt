package com.selletra.cropper.model

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Width to height of the crop area; -1 keeps the image's own ratio.
 */
data class AspectRatio(val value: Float)

/** A rectangular crop outline. */
class RectCropShape(val shape: Shape = RectangleShape)
