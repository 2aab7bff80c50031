/*
 * Robolectric tests of the hand-drawing screen, driven by drags and by taps on buttons picked by
 * their on-screen order. drawScreen opens the screen from home and returns the view model's
 * DrawController, whose strokes list the tests inspect after each gesture.
 * saveWritesTheDrawingAndGoesBack finds the saved file by comparing the SavedDraw folder before
 * and after the save.
 */
package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.drawHand.presentation.DrawHandViewModel
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import device.Device
import io.ak1.drawbox.DrawController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawHandTest {
    private val phone = Phone()

    // Buttons: 0 back, 1 undo, 2 redo, 3 stroke width, 4 colour, 5 eraser, 6 clear, 7 save.
    private fun drawScreen(): DrawController {
        phone.tap("Start hand drawing")
        // The draw screen counts as ready once this label is the only text on screen.
        phone.waitUntil { phone.texts() == listOf("Start hand drawing") }
        return phone.screenModel<DrawHandViewModel>().drawController.value!!
    }

    private fun stroke(y: Float) {
        // Seven points 80 pixels apart make a horizontal stroke from x 100 to 580 at the given
        // height.
        Device.drag((0..6).map { Offset(100f + it * 80f, y) })
        phone.settle()
    }

    @Test
    fun strokesUndoRedoAndTakeThePickedColour() {
        val controller = drawScreen()
        stroke(400f)
        stroke(600f)
        // Destructuring needs at least two strokes, so each of the two drags must have added one.
        val (first, second) = controller.strokes.toList()
        phone.tapButton(1)
        assertEquals(listOf(first), controller.strokes.toList())
        phone.tapButton(2)
        assertEquals(listOf(first, second), controller.strokes.toList())
        // Undoes the second stroke again before the colour is changed.
        phone.tapButton(1)

        phone.tapButton(4)
        Device.tapAt(Offset(525f, 1048f)) // the red edge of the colour wheel
        phone.tap("Apply")
        stroke(800f)
        val red = controller.strokes.last().color
        // Colour components are floats from 0 to 1. The loose bounds allow for where exactly the
        // tap lands on the wheel.
        assertTrue(red.red > 0.9f && red.green < 0.2f && red.blue < 0.2f)
    }

    @Test
    fun saveWritesTheDrawingAndGoesBack() {
        drawScreen()
        stroke(500f)
        val folder = phone.activity.getDir("SavedDraw", Context.MODE_PRIVATE)
        val before = folder.listFiles()!!.toSet()
        phone.tapButton(7)
        phone.waitUntil { phone.shows("Start sketching") }
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        // single fails unless the save wrote exactly one new file.
        val saved = BitmapFactory.decodeFile((folder.listFiles()!!.toSet() - before).single().path)
        // The stroke runs along y = 500 on screen, which is 400 in the canvas below the top bar.
        val row = (0 until saved.width).map { saved.getPixel(it, 500 - 100) }
        // A pixel with a low red value on that row shows the stroke was drawn, and the corner
        // pixel stays white.
        assertTrue(row.any { Color.red(it) < 80 })
        assertEquals(Color.WHITE, saved.getPixel(5, 5))
    }
}
