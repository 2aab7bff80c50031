/*
 * Keeps sketches as PNG files in a private app directory and mirrors their paths in an in-memory
 * set that callers observe as a list. Each new collection of drawImagesFlow rescans the directory
 * into that set, replacing it; saving or removing changes the file first and then the set.
 */
package ai.pencil.sketch.photo.pencilsketch.data.repository.savedDrawImage

import ai.pencil.sketch.photo.pencilsketch.domain.model.Image
import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage.SavedDrawImageRepository
import android.content.Context
import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class SavedDrawImageRepositoryImpl(private val context: Context) :
    SavedDrawImageRepository {

    private val savedDrawsFlow = MutableStateFlow<Set<Image>>(setOf())
    override val drawImagesFlow: Flow<List<Image>> =
        savedDrawsFlow.asStateFlow().map { it.toList() }.onStart {
            val draws = mutableSetOf<Image>()
            // listFiles returns null when the directory can't be read, which leaves the set empty.
            getDrawDirectory().listFiles()?.forEach {
                draws.add(Image(it.path))
            }
            savedDrawsFlow.update { draws }
        }

    private fun getDrawDirectory(): File = context.getDir(DRAW_PATH, Context.MODE_PRIVATE)

    override suspend fun saveSketching(bitmap: Bitmap) = withContext(Dispatchers.IO) {
        // Name is the current millis, the splitter, then the bitmap's hash, e.g. 1000@42, with no
        // file extension.
        val file = File(
            getDrawDirectory(),
            "${System.currentTimeMillis()}${SPLITTER}${bitmap.hashCode()}"
        )
        file.outputStream().use {
            // The quality value 100 has no effect because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        savedDrawsFlow.update {
            it + Image(file.path)
        }
    }

    override suspend fun removeSketch(mark: String) {
        withContext(Dispatchers.IO) {
            try {
                // delete signals failure by returning false, so the path leaves the set whether or
                // not the file was removed.
                File(mark).delete()
            } catch (ignore: Exception) {
            }

            savedDrawsFlow.update {
                it.toMutableSet().apply {
                    remove(Image(mark))
                }
            }
        }
    }

    init {
        try {
            if (!getDrawDirectory().exists()) {
                getDrawDirectory().mkdir()
            }
        } catch (e: Exception) {
        }

    }

    companion object {
        private const val DRAW_PATH = "SavedDraw"
        private const val SPLITTER = "@"
    }
}
