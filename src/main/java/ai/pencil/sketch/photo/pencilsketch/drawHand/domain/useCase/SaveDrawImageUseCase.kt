/*
 * Lets callers save a hand drawing by invoking the use case, which forwards the bitmap to the
 * drawing repository's saveSketching.
 */
package ai.pencil.sketch.photo.pencilsketch.drawHand.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage.SavedDrawImageRepository
import android.graphics.Bitmap

class SaveDrawImageUseCase(private val repository: SavedDrawImageRepository) {
    suspend operator fun invoke(bitmap: Bitmap) = repository.saveSketching(bitmap)
}
