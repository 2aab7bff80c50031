// Stand-in for Compose's Android view host: the view is measured with the slot's constraints
// and drawn through an Android canvas into the composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    Layout(modifier = modifier.drawBehind {
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Drawn into a bitmap only and never attached to a window, so it gets no touch input,
            // unlike Compose's AndroidView, which adds the real view.
            view.draw(Canvas(bitmap))
            drawImage(bitmap.asImageBitmap())
        }
    }) { _, constraints ->
        fun spec(max: Int, bounded: Boolean) =
            if (bounded) MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(spec(constraints.maxWidth, constraints.hasBoundedWidth), spec(constraints.maxHeight, constraints.hasBoundedHeight))
        val width = view.measuredWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = view.measuredHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        view.layout(0, 0, width, height)
        layout(width, height) {}
    }
}
