/*
 * Decodes the image behind a content URI into a Compose ImageBitmap on the IO dispatcher. It
 * returns failures inside a Result instead of throwing them.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.data.repository

import ai.pencil.sketch.photo.pencilsketch.crop.domain.repository.ImageRepository
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ImageRepositoryImpl(
    private val context: Context,
) : ImageRepository {

    override suspend fun getImageFromUri(uri: Uri): Result<ImageBitmap> =
        withContext(Dispatchers.IO) {
            // Declared outside try so finally can close it; it stays null if opening the stream
            // threw.
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)

                // decodeStream returns null for undecodable data, and !! turns that into an
                // exception that the catch returns as a failure.
                val bitmap = BitmapFactory.decodeStream(inputStream)!!

                Result.success(bitmap.asImageBitmap())
            } catch (e: Exception) {
                Result.failure(e)
            } finally {
                // Close the stream even when the coroutine has been cancelled.
                withContext(NonCancellable) { inputStream?.close() }
            }
        }
}
