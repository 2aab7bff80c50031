package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity
import android.os.Looper
import deepart.DeepArtServer
import device.Device
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives MainActivity on the device stand-in: Android work runs on the main looper, the screen
 * renders frames in between.
 */
internal class Phone {
    init {
        deepArt
        // FileProvider caches each authority's folders for the life of the process; every test
        // gets new app folders.
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    /** Lets posted work and a few frames run. */
    fun settle(frames: Int = 60) = repeat(frames) {
        shadowOf(Looper.getMainLooper()).idle()
        Device.frame()
        Thread.sleep(5)
    }

    /** Settles until [condition] holds, failing after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            // The failure message lists the labels on screen, to show where the run got stuck.
            check(System.currentTimeMillis() < end) { "Timed out; the screen shows ${texts()}" }
            settle(1)
            Thread.sleep(20)
        }
        // Ten more frames after the condition holds let the work it set off finish before the
        // caller goes on.
        settle(10)
    }

    fun texts(): List<String> = Device.labels().map { it.first }

    fun shows(text: String) = text in texts()

    companion object {
        /** The DeepArt service stand-in, which the app's API setting points at. */
        val deepArt by lazy { DeepArtServer().also { System.setProperty("deepart.baseUrl", it.baseUrl) } }
    }

    /** Waits for the app to start an activity that [matches], skipping the others it started. */
    fun nextStartedActivity(matches: (android.content.Intent) -> Boolean): android.content.Intent {
        var found: android.content.Intent? = null
        waitUntil {
            // Started activities pulled before the match are dropped; firstOrNull stops at the
            // match, so the rest stay queued.
            generateSequence { shadowOf(activity.application).nextStartedActivity }.firstOrNull(matches)?.let { found = it }
            found != null
        }
        return found!!
    }

    /** Taps the [index]th clickable on screen, top to bottom then left to right. */
    fun tapButton(index: Int) {
        // An index at or past the clickable count throws.
        Device.tapAt(Device.clickables()[index].center)
        settle()
    }

    /** Taps the label [text], once it shows. */
    fun tap(text: String) {
        waitUntil { shows(text) }
        Device.tap(text)
        settle()
    }
}

/** Starts sketching [photo]: picks it on home, crops it with [ratio] and waits for the editor. */
internal fun Phone.openSketching(photo: java.io.File, ratio: String = "Original") {
    waitUntil { shows("Start sketching") }
    tap("Start sketching")
    val activity = shadowOf(activity)
    val request = activity.nextStartedActivityForResult
    // Answers the picker with a file Uri, as a chosen photo would.
    activity.receiveResult(
        request.intent,
        android.app.Activity.RESULT_OK,
        android.content.Intent().setData(android.net.Uri.fromFile(photo))
    )
    waitUntil { shows("Crop") && shows(ratio) }
    tap(ratio)
    tap("Apply")
    waitUntil { shows("Edit") }
}

/** A 300x200 photo: a gradient with a dark and a green shape. */
internal fun photoFile(dir: java.io.File): java.io.File {
    val bitmap = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888)
    for (x in 0 until 300) for (y in 0 until 200) {
        // The disc is centred at (80, 100) with radius 50; the bar spans x 190..260 and y 40..180.
        val inShape = (x - 80) * (x - 80) + (y - 100) * (y - 100) < 50 * 50 || x in 190..260 && y in 40..180
        // Outside the shapes (0, 0) is rgb(80, 150, 230) and (299, 199) is rgb(229, 150, 131).
        bitmap.setPixel(x, y, if (inShape) android.graphics.Color.rgb(40, 90, 40) else android.graphics.Color.rgb(80 + x / 2, 150, 230 - y / 2))
    }
    return java.io.File(dir, "photo.png").apply { outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
}

/** The view model of the screen on top of the back stack. */
internal inline fun <reified VM : androidx.lifecycle.ViewModel> Phone.screenModel(): VM {
    val entry = activity.activityViewModel.navController!!.currentBackStackEntry!!
    // The empty factory throws instead of creating, so only a model the screen already made is
    // returned.
    val noFactory = object : androidx.lifecycle.ViewModelProvider.Factory {}
    return androidx.lifecycle.ViewModelProvider.create(entry.viewModelStore, noFactory)[VM::class]
}
