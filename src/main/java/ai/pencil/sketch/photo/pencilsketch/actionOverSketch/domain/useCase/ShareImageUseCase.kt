/*
 * Shares a saved image by first copying the file at the given path into a sharing folder, then
 * passing that copy, not the original, to the share-file manager. The copy and the share both run
 * on the IO dispatcher.
 */
package ai.pencil.sketch.photo.pencilsketch.actionOverSketch.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.data.repository.sharingFiles.SharingFilesRepositoryImpl
import ai.pencil.sketch.photo.pencilsketch.data.shareFileManager.ShareFileManagerImpl
import ai.pencil.sketch.photo.pencilsketch.domain.repository.sharingFiles.SharingFilesRepository
import ai.pencil.sketch.photo.pencilsketch.domain.shareFileManager.ShareFileManager

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareImageUseCase @Inject constructor(
    sharingFilesRepository: SharingFilesRepositoryImpl,
    shareFileManager: ShareFileManagerImpl,
) {

    /**
     * The constructor takes the concrete implementations, but the fields keep only the interface
     * types, so the rest of the class uses the interfaces alone.
     */
    private val shareFileManager: ShareFileManager = shareFileManager
    private val sharingFilesRepository: SharingFilesRepository = sharingFilesRepository

    suspend operator fun invoke(path: String): Unit = withContext(Dispatchers.IO) {
        val file = File(path)
        val sharingFile = sharingFilesRepository.copyToSharingFolder(file)
        shareFileManager.shareFile(sharingFile)
    }
}
