/*
 * Writes bitmaps and copies files into a cache subfolder so they can be shared; both methods
 * return the file they created.
 */
package ai.pencil.sketch.photo.pencilsketch.data.repository.sharingFiles

import ai.pencil.sketch.photo.pencilsketch.domain.repository.sharingFiles.SharingFilesRepository
import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Shared files go to the cache folder that ShareFileProvider exposes (res/xml/share_dir.xml).
 */
class SharingFilesRepositoryImpl(private val context: Context) : SharingFilesRepository {

    /**
     * mkdirs runs on every call, so the folder exists again even after the cache has been cleared.
     */
    private fun sharingFolder(): File = File(context.cacheDir, SHARING_FOLDER).apply { mkdirs() }

    override fun createSharingFile(bitmap: Bitmap): File {
        val file = File(sharingFolder(), "${System.currentTimeMillis()}.png")
        // Quality 100 has no effect for lossless PNG; use closes the stream even if compress
        // throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Appends .png to the whole name, so photo.png becomes photo.png.png, and overwrite replaces
     * an earlier copy with that name.
     */
    override fun copyToSharingFolder(file: File): File =
        file.copyTo(File(sharingFolder(), "${file.name}.png"), overwrite = true)

    companion object {
        private const val SHARING_FOLDER = "shared"
    }
}
