// Stand-in for Compose's Android font resources: the font file is read from the app's resources.
package androidx.compose.ui.text.font

import android.app.ActivityThread

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font {
    // Read at once; Compose loads resource fonts when they are resolved.
    val bytes = ActivityThread.currentApplication().resources.openRawResource(resId).use { it.readBytes() }
    return androidx.compose.ui.text.platform.Font("res-$resId", bytes, weight, style)
}
