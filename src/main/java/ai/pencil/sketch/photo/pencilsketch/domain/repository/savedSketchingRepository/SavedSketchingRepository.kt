package ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository;

import ai.pencil.sketch.photo.pencilsketch.domain.model.Image
import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow

/**
 * The saved sketches, as a list that follows saves and removals.
 */
public interface SavedSketchingRepository {
    /**
     * Each emission is a whole list; Image.id, the path, identifies an entry across emissions.
     */
    val imageSketches: Flow<List<Image>>
    suspend fun removeSketch(path: String)
    suspend fun saveSketching(bitmap: Bitmap)
}
