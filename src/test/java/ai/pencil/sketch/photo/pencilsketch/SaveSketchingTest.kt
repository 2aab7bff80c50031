/*
 * Robolectric tests of the save screen after a sketch is finished: colour filters, saving to the
 * SavedSketching folder, and sharing. saveScreen reaches the screen through the editor's Done
 * button and waits for its four buttons, because the button indices below depend on that layout.
 * channelSum adds up one 8-bit channel over all pixels, and the shift picks the channel in the
 * ARGB int.
 */
package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.saveSketching.presentation.SaveSketchingViewModel
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveSketchingTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val phone = Phone()

    // Buttons on the save screen: 0 colours, then 1 delete, 2 save, 3 share; with the colours
    // open: 0 close, 1 colours, 2 red, 3 blue, 4 green, 5 delete, 6 save, 7 share.
    private fun saveScreen(): SaveSketchingViewModel {
        phone.openSketching(photoFile(folder.root))
        phone.tap("Done")
        phone.waitUntil { phone.activity.activityViewModel.navController!!.currentDestination!!.route == "SaveSketching" }
        // Four clickables means the colour row is closed, which the indices in the comment above
        // assume.
        phone.waitUntil { device.Device.clickables().size == 4 }
        return phone.screenModel()
    }

    /**
     * For example, shift 16 on 0xFF336699 gives 0x33, the red byte.
     */
    private fun Bitmap.channelSum(shift: Int) = IntArray(width * height)
        .also { getPixels(it, 0, width, 0, 0, width, height) }.sumOf { it shr shift and 0xFF }

    @Test
    fun eachColourFilterRaisesItsOwnChannel() {
        val model = saveScreen()
        val original = model.filteredBitmap.value
        phone.tapButton(0)
        // Pairs each filter button with the channel it should raise: red at shift 16, blue at 0,
        // green at 8.
        listOf(2 to 16, 3 to 0, 4 to 8).forEach { (button, shift) ->
            phone.tapButton(button)
            // An identity check, so the filter must produce a new bitmap object.
            phone.waitUntil { model.filteredBitmap.value !== original }
            val filtered = model.filteredBitmap.value
            assertTrue(filtered.channelSum(shift) > original.channelSum(shift))
            (setOf(0, 8, 16) - shift).forEach { assertEquals(original.channelSum(it), filtered.channelSum(it)) }
            // With the colours open, button 0 closes them, and closing brings back the original
            // bitmap instance.
            phone.tapButton(0)
            phone.waitUntil { model.filteredBitmap.value === original }
        }
    }

    @Test
    fun saveStoresTheSketchAndReturnsHome() {
        saveScreen()
        val folder = phone.activity.getDir("SavedSketching", Context.MODE_PRIVATE)
        val before = folder.list()!!.size
        // With the colours closed, button 2 is save. The folder gains exactly one entry and the
        // app returns home.
        phone.tapButton(2)
        phone.waitUntil { phone.shows("Start sketching") }
        assertEquals(before + 1, folder.list()!!.size)
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheFilteredSketchAsContent() {
        val model = saveScreen()
        val original = model.filteredBitmap.value
        phone.tapButton(0)
        // With the colours open, button 2 is red, so the shared sketch is a filtered one. Share is
        // then button 7.
        phone.tapButton(2)
        phone.waitUntil { model.filteredBitmap.value !== original }
        phone.tapButton(7)
        // Skips any other started activities until the chooser appears.
        val chooser = phone.nextStartedActivity { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The sketch is shared as a content URI, not a file URI.
        assertEquals("content", uri.scheme)
        val shared = phone.activity.contentResolver.openInputStream(uri)!!.use(BitmapFactory::decodeStream)
        assertEquals(model.filteredBitmap.value.width to model.filteredBitmap.value.height, shared.width to shared.height)
        // A matching size and red-channel total show the shared image carries the filter.
        assertEquals(model.filteredBitmap.value.channelSum(16), shared.channelSum(16))
    }
}
