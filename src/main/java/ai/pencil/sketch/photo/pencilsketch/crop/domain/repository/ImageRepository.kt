/*
 * Declares loading a Uri into a Compose ImageBitmap, with failure carried in a Result.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.domain.repository;

import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap

public interface ImageRepository {
    suspend fun getImageFromUri(uri: Uri): Result<ImageBitmap>
}
