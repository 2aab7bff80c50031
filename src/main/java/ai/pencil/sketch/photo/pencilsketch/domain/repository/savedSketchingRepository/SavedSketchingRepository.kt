package ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository;

/**
 * The saved sketches, as a list that follows saves and removals.
 */
public interface SavedSketchingRepository {
    val imageSketches: kotlinx.coroutines.flow.Flow<List<ai.pencil.sketch.photo.pencilsketch.domain.model.Image>>
    suspend fun removeSketch(path: String)
    suspend fun saveSketching(bitmap: android.graphics.Bitmap)
}
