package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity
import android.os.Looper
import device.Device
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives MainActivity on the device stand-in: Android work runs on the main looper, the screen
 * renders frames in between.
 */
internal class Phone {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    /** Lets posted work and a few frames run. */
    fun settle(frames: Int = 40) = repeat(frames) {
        shadowOf(Looper.getMainLooper()).idle()
        Device.frame()
        Thread.sleep(5)
    }

    /** Settles until [condition] holds, failing after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out; the screen shows ${texts()}" }
            settle(1)
            Thread.sleep(20)
        }
        settle(10)
    }

    fun texts(): List<String> = Device.labels().map { it.first }

    fun shows(text: String) = text in texts()

    /** Taps the label [text], once it shows. */
    fun tap(text: String) {
        waitUntil { shows(text) }
        Device.tap(text)
        settle()
    }
}
