package ai.pencil.sketch.photo.pencilsketch.data.repository.image

import ai.pencil.sketch.photo.pencilsketch.domain.repository.image.ImageRepository
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageRepositoryImpl() : ImageRepository {
    /**
     * Decoding runs on the IO dispatcher. Exceptions thrown while decoding come back as
     * Result.failure instead of propagating.
     */
    override suspend fun provideBitmapFromFile(
        file: File
    ): Result<Bitmap> = withContext(Dispatchers.IO) {
        try {
            Result.success(
                // decodeFile returns null for a missing or undecodable file; the assertion turns
                // that into an exception caught below, giving a failure result.
                BitmapFactory.decodeFile(file.path)!!
            )
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }
}
