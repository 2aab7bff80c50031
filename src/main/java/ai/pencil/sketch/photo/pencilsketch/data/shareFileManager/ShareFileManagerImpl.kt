/*
 * Turns a file into a FileProvider content Uri and opens the system chooser with an image send
 * intent, so the chosen app can read the file without access to its path.
 */
package ai.pencil.sketch.photo.pencilsketch.data.shareFileManager

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.domain.shareFileManager.ShareFileManager
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a file through ShareFileProvider's content Uri, readable by the app that is chosen.
 */
class ShareFileManagerImpl(private val context: Context) : ShareFileManager {
    override fun shareFile(file: File) {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths, and the authority must match the provider's declared one.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK is needed because context may not be an Activity; the read grant is repeated on
        // the chooser so it reaches the target app.
        context.startActivity(
            Intent.createChooser(send, context.getString(R.string.share_image_by))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
