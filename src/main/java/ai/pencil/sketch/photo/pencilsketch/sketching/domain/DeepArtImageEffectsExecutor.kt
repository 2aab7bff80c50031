package ai.pencil.sketch.photo.pencilsketch.sketching.domain;

import android.graphics.Bitmap

/**
 * Executor interface for executing deep artwork-related image effects in the domain.
 */
public interface DeepArtImageEffectsExecutor {
    /**
     * A failed effect comes back as a failed Result.
     */
    suspend fun execute(bitmap: Bitmap, effect: String): Result<Bitmap>
}
