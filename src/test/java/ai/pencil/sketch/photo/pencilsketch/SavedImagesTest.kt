/*
 * Seeds two saved sketches and one saved drawing through the injected repositories, then opens
 * images from the home screen's saved lists and checks the ad request and the delete, wallpaper
 * and share actions. JUnit makes an instance per test, so every test gets its own Phone and
 * repeats the saves, which init runs only after the home screen shows.
 */
package ai.pencil.sketch.photo.pencilsketch

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedImagesTest {
    /**
     * Waiting for the home screen here means the saves and the first tap happen only once the app
     * is up.
     */
    private val phone = Phone().apply { waitUntil { shows("Start sketching") } }
    /**
     * The cast exposes the generated component's repository providers, which init calls directly.
     */
    private val component = (phone.activity.application as App).generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
    /**
     * getDir creates the directory when absent; tests count the files in it to see saves and
     * deletes.
     */
    private val sketches = phone.activity.getDir("SavedSketching", Context.MODE_PRIVATE)
    private val draws = phone.activity.getDir("SavedDraw", Context.MODE_PRIVATE)

    /**
     * Each image gets its own size; the drawing's 100 by 100 is what the wallpaper and share tests
     * check.
     */
    private fun bitmap(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }

    init {
        // runBlocking returns only after all three save calls have returned, so they come before
        // every test body.
        runBlocking {
            component.savedSketchingRepositoryProvider.get().saveSketching(bitmap(120, 80))
            component.savedSketchingRepositoryProvider.get().saveSketching(bitmap(60, 90))
            component.savedDrawImageRepositoryProvider.get().saveSketching(bitmap(100, 100))
        }
    }

    /** Opens the list [list] and taps its first image; the action screen's buttons are then
     * 0 back, 1 delete, 2 wallpaper, 3 share. */
    private fun openFirstImage(list: String) {
        phone.tap(list)
        phone.waitUntil { device.Device.clickables().size > 1 }
        phone.tapButton(1)
        phone.waitUntil { phone.shows("Photo Editor") }
    }

    @Test
    fun sketchesListOpensActionsAfterTheAdRequest() {
        phone.tap("Saved sketches")
        // Three clickables are awaited while both seeded sketches are listed; after a delete the
        // delete test waits for two.
        phone.waitUntil { device.Device.clickables().size == 3 }
        phone.tapButton(1)
        phone.waitUntil { phone.shows("Photo Editor") }
        // Passes only if an interstitial with this key was requested on the way to the action
        // screen.
        assertTrue("Saved images to action over sketch ad key" in InterstitialAd.requested)
    }

    @Test
    fun deleteRemovesTheSketchAndGoesBack() {
        openFirstImage("Saved sketches")
        phone.tapButton(1)
        // Both must hold: one sketch file left on disk and the action screen closed.
        phone.waitUntil { sketches.list()!!.size == 1 && !phone.shows("Photo Editor") }
        phone.waitUntil { device.Device.clickables().size == 2 }
    }

    @Test
    fun wallpaperIsSetFromTheFile() {
        openFirstImage("Saved drawing")
        phone.tapButton(2)
        phone.waitUntil { ShadowToast.getTextOfLatestToast() == "Wallpaper set successfully" }
        val wallpaper = shadowOf(WallpaperManager.getInstance(phone.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertEquals(100 to 100, wallpaper.width to wallpaper.height)
    }

    @Test
    fun shareSendsACopyOfTheFile() {
        openFirstImage("Saved drawing")
        phone.tapButton(3)
        val chooser = phone.nextStartedActivity { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent carries the shared
        // Uri in EXTRA_STREAM.
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val shared = phone.activity.contentResolver.openInputStream(uri)!!.use(BitmapFactory::decodeStream)
        assertEquals(100 to 100, shared.width to shared.height)
        // One file still in the drawing directory shows sharing neither removed nor added a saved
        // drawing.
        assertEquals(1, draws.list()!!.size)
    }
}
