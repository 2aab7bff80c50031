/*
 * Declares decoding a bitmap from a file, with failure reported through Result.
 */
package ai.pencil.sketch.photo.pencilsketch.domain.repository.image;

import android.graphics.Bitmap
import java.io.File

/**
 * Reads image files.
 */
public interface ImageRepository {
    suspend fun provideBitmapFromFile(file: File): Result<Bitmap>
}
