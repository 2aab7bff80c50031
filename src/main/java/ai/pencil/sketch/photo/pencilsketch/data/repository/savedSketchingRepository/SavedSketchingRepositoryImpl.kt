/*
 * Keeps saved sketches as JPEG files in a private app directory and mirrors their paths in a state
 * flow. Saving writes the file and then adds its path. Removing deletes the file and then drops
 * the path. Each new collection of imageSketches first rescans the directory and replaces the set.
 */
package ai.pencil.sketch.photo.pencilsketch.data.repository.savedSketchingRepository

import ai.pencil.sketch.photo.pencilsketch.domain.model.Image
import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository.SavedSketchingRepository
import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SavedSketchingRepositoryImpl(
    private val context: Context
) : SavedSketchingRepository {

    private val SavedSketchingFolder = "SavedSketching"

    private val sketches = MutableStateFlow<Set<Image>>(emptySet())
    override val imageSketches: Flow<List<Image>> =
        sketches.asStateFlow()
            .map { it.toList() }
            .onStart {
                // Reload the saved files from disk whenever collection starts
                val newSketches = mutableSetOf<Image>()

                // listFiles returns null if the directory cannot be read, which leaves the
                // rescanned set empty.
                getSketchDir().listFiles()?.forEach {
                    newSketches.add(Image(it.path))
                }

                // Replaces the set rather than merging, so paths whose files are gone disappear.
                sketches.update { newSketches }
            }

    init {
        // Failures creating the directory are swallowed here.
        try {
            if (!getSketchDir().exists()) {
                getSketchDir().mkdir()
            }
        } catch (e: Exception) {
        }
    }

    private fun getSketchDir(): File {
        return context.getDir(SavedSketchingFolder, Context.MODE_PRIVATE)
    }

    override suspend fun removeSketch(path: String) = withContext(Dispatchers.IO) {
        try {
            File(path).delete()
        } catch (e: Exception) {
        }

        // The path leaves the set even if delete failed or returned false.
        sketches.update { sketches ->
            val newSketches = sketches.toMutableSet()
            newSketches.remove(Image(path))
            newSketches
        }
    }

    override suspend fun saveSketching(bitmap: Bitmap) = withContext(Dispatchers.IO) {

        // The name is millis, "@" and the bitmap hash, e.g. "5000@42", with no extension.
        val file = File(
            getSketchDir(),
            System.currentTimeMillis().toString() + "@" + bitmap.hashCode()
        )

        FileOutputStream(file).use {
            // Quality 100 is the JPEG maximum; the compress result is ignored, so the path is
            // added even if compression fails.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                it
            )
        }

        sketches.update { list ->
            list + Image(file.path)
        }
    }

}
