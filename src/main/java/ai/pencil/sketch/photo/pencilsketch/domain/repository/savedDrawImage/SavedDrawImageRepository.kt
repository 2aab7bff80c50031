package ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage;

/**
 * The saved hand drawings, as a list that follows saves and removals.
 */
public interface SavedDrawImageRepository {
    val drawImagesFlow: kotlinx.coroutines.flow.Flow<List<ai.pencil.sketch.photo.pencilsketch.domain.model.Image>>
    suspend fun saveSketching(bitmap: android.graphics.Bitmap)
    suspend fun removeSketch(mark: String)
}
