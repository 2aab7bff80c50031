// Stand-in for Compose's Android resource readers: strings and drawables come from the app's
// packaged resources.
package androidx.compose.ui.res

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

@Composable
fun stringResource(id: Int): String = LocalContext.current.getString(id)

@Composable
fun painterResource(id: Int): Painter {
    val resources = LocalContext.current.resources
    // Bitmaps only; Compose also loads vector drawables here.
    return remember(id) { BitmapPainter(BitmapFactory.decodeResource(resources, id).asImageBitmap()) }
}
