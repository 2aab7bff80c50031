package ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage;

import ai.pencil.sketch.photo.pencilsketch.domain.model.Image
import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow

/**
 * The saved hand drawings, as a list that follows saves and removals.
 */
public interface SavedDrawImageRepository {
    val drawImagesFlow: Flow<List<Image>>
    suspend fun saveSketching(bitmap: Bitmap)
    /**
     * Both save and remove suspend, so they must be called from a coroutine.
     */
    suspend fun removeSketch(mark: String)
}
