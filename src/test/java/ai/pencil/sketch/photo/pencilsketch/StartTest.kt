/*
 * Launches the app and checks that the home screen shows its four actions and its welcome text.
 */
package ai.pencil.sketch.photo.pencilsketch

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launchShowsHomeScreenActions() {
        val phone = Phone()
        phone.waitUntil { phone.shows("Start sketching") }
        // Each failure message lists all texts on screen to show what appeared instead.
        listOf("Start sketching", "Start hand drawing", "Saved sketches", "Saved drawing", "Welcome to Pencil Sketch")
            .forEach { assertTrue("$it missing from ${phone.texts()}", phone.shows(it)) }
    }
}
