/*
 * Applies a server-side image effect to a bitmap and returns the processed bitmap wrapped in a
 * Result. execute encodes the bitmap as JPEG, then Base64, and uploads it with the effect name to
 * get a submission id. It then polls onResultRequest until the status is finished, and downloads
 * and decodes the image from the returned URL. All of this runs on the IO dispatcher, and any
 * exception becomes a failed Result.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data

import ai.pencil.sketch.photo.pencilsketch.common.exception.ApiException
import ai.pencil.sketch.photo.pencilsketch.data.api.ApplicationApi
import ai.pencil.sketch.photo.pencilsketch.data.dto.DeepArtEffectBody
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.DeepArtImageEffectsExecutor

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URL
import java.util.Base64

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class DeepArtImageEffectsExecutorImpl(private val api: ApplicationApi) :
    DeepArtImageEffectsExecutor {

    /**
     * Maps the fetched status string to a ResultStatus. A missing body, or a finished status
     * without a URL, throws ApiException, and any unrecognised status becomes Error.
     */
    private suspend fun onResultRequest(submissionId: String): ResultStatus {
        val response = api.fetchResult(submissionId).body() ?: throw ApiException()
        return when (response.status) {
            "processing" -> ResultStatus.Processing
            "new" -> ResultStatus.New
            "finished" -> ResultStatus.Finished(response.url ?: throw ApiException())
            else -> ResultStatus.Error
        }
    }

    override suspend fun execute(bitmap: Bitmap, effect: String): Result<Bitmap> = try {
        Result.success(
            withContext(Dispatchers.IO) {
                val stream = ByteArrayOutputStream()
                // Quality 100 sends the highest JPEG quality before Base64 encoding.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val imageBytes = stream.toByteArray()
                stream.close()
                val b64 = Base64.getEncoder().encodeToString(imageBytes)
                val submissionId = api
                    .uploadEffect(DeepArtEffectBody(effect, b64))
                    .body()?.submissionId ?: throw ApiException()

                // Poll the result until it is finished, failed or the scope is cancelled
                var finishedUrl: String? = null
                // Both new and processing wait 250 ms before asking again, so a job that takes 2
                // seconds costs about 8 status requests.
                while (isActive && finishedUrl == null) {
                    when (val result = onResultRequest(submissionId)) {
                        is ResultStatus.Finished -> finishedUrl = result.imageUrl
                        ResultStatus.Error -> throw ApiException()
                        else -> delay(250L)
                    }
                }
                // doInput is set before connect so the response body can be read as the image
                // stream.
                val imageStream: InputStream = URL(finishedUrl!!).openConnection().run {
                    doInput = true
                    connect()
                    getInputStream()
                }
                // use closes the download stream once BitmapFactory has decoded it.
                imageStream.use(BitmapFactory::decodeStream)
            }
        )
    } catch (e: Exception) {
        // Failures from upload, polling, download or decoding are returned here instead of being
        // thrown.
        Result.failure(e)
    }

    /**
     * Finished carries the result URL, while New and Processing both mean polling continues.
     */
    sealed class ResultStatus {
        data class Finished(val imageUrl: String) : ResultStatus()
        data object New : ResultStatus()
        data object Processing : ResultStatus()
        data object Error : ResultStatus()
    }
}
