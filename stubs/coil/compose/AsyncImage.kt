// Stand-in for Coil's AsyncImage: the model (Android bitmap, drawable id, Uri, file path or
// http address) is decoded and shown fitted in the given bounds. It decodes on the composition's
// thread: the native graphics runtime can abort when its first decode runs on a worker thread.
package coil.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import java.net.URL

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current
    val image by produceState<ImageBitmap?>(null, model) {
        // No memory cache: every new model is decoded again, unlike Coil.
        value = runCatching { decode(context, model)?.asImageBitmap() }.getOrNull()
    }
    Box(modifier) {
        image?.let { Image(it, contentDescription, Modifier.fillMaxSize(), contentScale = contentScale) }
    }
}

private fun decode(context: Context, model: Any?): Bitmap? = when (model) {
    is Bitmap -> model
    is Int -> BitmapFactory.decodeResource(context.resources, model)
    is Uri -> context.contentResolver.openInputStream(model)?.use(BitmapFactory::decodeStream)
    is String ->
        if (model.startsWith("http")) URL(model).openStream().use(BitmapFactory::decodeStream)
        else BitmapFactory.decodeFile(model)
    else -> null
}
