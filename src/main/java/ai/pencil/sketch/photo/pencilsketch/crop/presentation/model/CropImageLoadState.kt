/*
 * Three states of loading the crop image. Only Loaded carries the bitmap to show.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.presentation.model

import androidx.compose.ui.graphics.ImageBitmap

sealed interface CropImageLoadState {
    class Loaded(val image: ImageBitmap) : CropImageLoadState
    object Loading : CropImageLoadState
    object Failed : CropImageLoadState
}
