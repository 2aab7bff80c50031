/*
 * Deletes a saved image by passing its path to one of two repositories, picked by storage type:
 * sketches go to the sketching repository and hand drawings to the draw-image repository.
 */
package ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.model.StorageType
import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage.SavedDrawImageRepository
import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository.SavedSketchingRepository

import javax.inject.Inject

class RemoveImageUseCase @Inject constructor(
    private val savedSketchingRepository: SavedSketchingRepository,
    private val savedDrawImageRepository: SavedDrawImageRepository,
) {

    suspend fun execute(imagePath: String, storageType: StorageType) {
        // The when covers every StorageType value, so adding a new storage type needs a matching
        // branch here.
        when (storageType) {
            StorageType.SKETCH -> savedSketchingRepository.removeSketch(imagePath)
            StorageType.HAND_DRAW -> savedDrawImageRepository.removeSketch(imagePath)
        }
    }
}
