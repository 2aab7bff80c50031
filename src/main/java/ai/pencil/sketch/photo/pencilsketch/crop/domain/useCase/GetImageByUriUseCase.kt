/*
 * Hands the URI to the image repository and returns its Result unchanged: either an ImageBitmap or
 * the repository's failure. The concrete repository is held through its interface type.
 */
package ai.pencil.sketch.photo.pencilsketch.crop.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.crop.data.repository.ImageRepositoryImpl
import ai.pencil.sketch.photo.pencilsketch.crop.domain.repository.ImageRepository
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap

class GetImageByUriUseCase(repository: ImageRepositoryImpl) {
    private val repository: ImageRepository = repository

    suspend operator fun invoke(uri: Uri): Result<ImageBitmap> {
        return repository.getImageFromUri(uri)
    }
}
