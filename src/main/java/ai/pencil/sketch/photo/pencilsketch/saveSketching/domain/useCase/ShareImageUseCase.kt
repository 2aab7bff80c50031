/*
 * Shares a bitmap in two steps on the IO dispatcher: the repository writes it to a sharing file,
 * then the file manager shares that file.
 */
package ai.pencil.sketch.photo.pencilsketch.saveSketching.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.domain.repository.sharingFiles.SharingFilesRepository
import ai.pencil.sketch.photo.pencilsketch.domain.shareFileManager.ShareFileManager
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareImageUseCase(
    private val repository: SharingFilesRepository,
    private val fileManager: ShareFileManager
) {
    suspend operator fun invoke(bitmap: Bitmap){
        withContext(Dispatchers.IO){
            // The file must exist before shareFile receives it.
            val file = repository.createSharingFile(bitmap)
            fileManager.shareFile(file)
        }
    }
}
