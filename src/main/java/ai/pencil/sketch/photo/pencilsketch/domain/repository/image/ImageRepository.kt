package ai.pencil.sketch.photo.pencilsketch.domain.repository.image;

/**
 * Reads image files.
 */
public interface ImageRepository {
    suspend fun provideBitmapFromFile(file: java.io.File): Result<android.graphics.Bitmap>
}
