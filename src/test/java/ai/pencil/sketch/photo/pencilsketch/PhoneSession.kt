package ai.pencil.sketch.photo.pencilsketch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import device.Device
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Starts the app on the device stand-in and plays the steps given to main, one per argument:
 * "tap:TEXT", "button:N" (the Nth clickable, top to bottom then left to right, from 0),
 * "wait:TEXT", "pick:IMAGE_FILE" (answers the photo picker), "drag:X,Y;X,Y;..." (pixels),
 * "back", "shot:PNG_FILE". After each step it prints the toasts shown and the activities started.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneSession {
    @Test
    fun play() {
        val phone = Phone()
        phone.waitUntil { phone.texts().isNotEmpty() }
        // The steps come through a system property because JUnit, not main, runs this method;
        // blank lines are skipped.
        System.getProperty(STEPS).orEmpty().lines().filter { it.isNotBlank() }.forEach { step ->
            val (name, value) = (step.split(":", limit = 2) + "").take(2)
            println("step $step")
            when (name) {
                "tap" -> phone.tap(value)
                "button" -> phone.tapButton(value.toInt())
                "wait" -> phone.waitUntil { phone.shows(value) }
                "pick" -> {
                    val activity = shadowOf(phone.activity)
                    val request = activity.nextStartedActivityForResult
                    activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(value))))
                    phone.settle()
                }
                "drag" -> {
                    // "10,20;30,40" gives two points; a pair without both numbers throws.
                    Device.drag(value.split(";").map { it.split(",").let { (x, y) -> Offset(x.toFloat(), y.toFloat()) } })
                    // Drags set off motion that needs more frames than the default 60.
                    phone.settle(150) // lets a fling come to rest
                }
                "back" -> {
                    // As on Android, where NavHost handles back: the innermost enabled BackHandler,
                    // else the previous screen on the back stack, else the activity finishes.
                    val navController = phone.activity.activityViewModel.navController
                    if (phone.activity.backCallbacks.none { it.enabled } && navController?.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        phone.activity.onBackPressed()
                    }
                    phone.settle()
                }
                "shot" -> {
                    phone.settle()
                    Device.shot(File(value))
                    println("wrote $value")
                }
                else -> error("Unknown step $step")
            }
            printShown(phone)
        }
        println("screen: ${phone.texts()}")
        println("buttons: ${Device.clickables().map { it.center }}")
    }

    private var toastsPrinted = 0

    /** Prints the toasts shown and the activities started since the last call, as a phone shows them. */
    private fun printShown(phone: Phone) {
        val toasts = shadowOf(phone.activity.application).shownToasts
        // The toast's text is read from the shadow's field by reflection.
        toasts.drop(toastsPrinted).forEach { println("toast: ${ReflectionHelpers.getField<String>(Shadow.extract(it), "text")}") }
        // Counting what was printed keeps each toast from printing twice.
        toastsPrinted = toasts.size
        // Every started activity is drained, then reversed so they print in the order they
        // started.
        generateSequence { shadowOf(phone.activity.application).nextStartedActivity }.toList().asReversed().forEach { intent ->
            val chosen = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else intent
            val stream = chosen.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            println("opens: " + listOfNotNull(chosen.action, chosen.type, chosen.data, stream).joinToString(" "))
        }
    }

    companion object {
        private const val STEPS = "phone.steps"

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty(STEPS, args.joinToString("\n"))
            val result = JUnitCore.runClasses(PhoneSession::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit status is 0 only when the session passed, so a caller can tell a failed
            // step.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
