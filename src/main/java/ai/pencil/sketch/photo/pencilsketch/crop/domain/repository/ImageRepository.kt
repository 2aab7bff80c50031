package ai.pencil.sketch.photo.pencilsketch.crop.domain.repository;

/**
 * Separate from the ImageRepository in domain.repository.image. The two types cannot be used
 * interchangeably.
 */
public interface ImageRepository {
    suspend fun getImageFromUri(uri: android.net.Uri): Result<androidx.compose.ui.graphics.ImageBitmap>
}
