/*
 * Builds lazy asset readers: the returned suspend function opens and decodes thumbnails/<fileName>
 * on the IO dispatcher each time it is invoked, so creating one reads no file.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun createBitmapLoader(context: Context,fileName: String): suspend () -> Bitmap {
    return {
        withContext(Dispatchers.IO) {
            val assetManager = context.assets
            val inputStream = assetManager.open("thumbnails/$fileName")
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            bitmap
        }
    }
}
