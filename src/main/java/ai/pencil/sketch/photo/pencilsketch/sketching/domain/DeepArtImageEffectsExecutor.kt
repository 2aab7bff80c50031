package ai.pencil.sketch.photo.pencilsketch.sketching.domain;

/**
 * Executor interface for executing deep artwork-related image effects in the domain.
 */
public interface DeepArtImageEffectsExecutor {
    suspend fun execute(bitmap: android.graphics.Bitmap, effect: String): Result<android.graphics.Bitmap>
}
