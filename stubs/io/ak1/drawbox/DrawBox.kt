// Stand-in for the drawbox library: strokes drawn by pointer drags, with colour, width, undo,
// redo and reset; getDrawBoxBitmap gives the drawing as an Android bitmap.
package io.ak1.drawbox

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

class DrawController {
    class Stroke(val color: Color, val width: Float, val points: MutableList<Offset>)

    val strokes = mutableStateListOf<Stroke>()
    private val undone = mutableListOf<Stroke>()
    var color by mutableStateOf(Color.Black)
    var strokeWidth by mutableStateOf(5f)
    var bgColor by mutableStateOf(Color.White)
    internal var size = IntSize.Zero

    fun changeColor(value: Color) { color = value }

    fun changeStrokeWidth(value: Float) { strokeWidth = value }

    fun changeBgColor(value: Color) { bgColor = value }

    fun unDo() {
        strokes.removeLastOrNull()?.let(undone::add)
    }

    fun reDo() {
        undone.removeLastOrNull()?.let(strokes::add)
    }

    fun reset() {
        strokes.clear()
        undone.clear()
    }

    internal fun start(at: Offset) {
        undone.clear()
        strokes += Stroke(color, strokeWidth, mutableStateListOf(at))
    }

    /** The drawing at the box's size; null before the box is laid out. */
    fun getDrawBoxBitmap(): Bitmap? {
        if (size.width == 0 || size.height == 0) return null
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(bgColor.toArgb())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
        strokes.forEach { stroke ->
            paint.color = stroke.color.toArgb()
            paint.strokeWidth = stroke.width
            stroke.points.zipWithNext { a, b -> canvas.drawLine(a.x, a.y, b.x, b.y, paint) }
            if (stroke.points.size == 1) canvas.drawPoint(stroke.points[0].x, stroke.points[0].y, paint)
        }
        return bitmap
    }
}

@Composable
fun rememberDrawController(): DrawController = remember { DrawController() }

@Composable
fun DrawBox(drawController: DrawController, modifier: Modifier = Modifier) {
    Canvas(
        modifier
            .onSizeChanged { drawController.size = it }
            .pointerInput(drawController) {
                detectDragGestures(
                    onDragStart = { drawController.start(it) },
                    onDrag = { change, _ -> drawController.strokes.lastOrNull()?.points?.add(change.position) },
                )
            }
    ) {
        drawRect(drawController.bgColor)
        drawController.strokes.forEach { stroke ->
            stroke.points.zipWithNext { a, b -> drawLine(stroke.color, a, b, stroke.width, StrokeCap.Round) }
        }
    }
}
