/*
 * Saves a bitmap through SavedSketchingRepository, moving the call onto the IO dispatcher.
 */
package ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository.SavedSketchingRepository
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSketchingUseCase(private val savedSketchingRepository: SavedSketchingRepository) {
    suspend operator fun invoke(bitmap: Bitmap){
        // Runs on IO so callers on the main thread only suspend.
        withContext(Dispatchers.IO){
            savedSketchingRepository.saveSketching(bitmap)
        }
    }
}
