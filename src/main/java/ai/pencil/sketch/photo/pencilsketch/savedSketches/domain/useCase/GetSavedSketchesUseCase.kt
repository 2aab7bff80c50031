/*
 * Only carries the saved-sketch repository; the view model reads its imageSketches flow directly
 * through this field.
 */
package ai.pencil.sketch.photo.pencilsketch.savedSketches.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository.SavedSketchingRepository

class GetSavedSketchesUseCase(val savedSketchingRepository: SavedSketchingRepository) {

}
