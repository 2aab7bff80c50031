// Stand-in for the phone's screen: it hosts the activity's composition in a Compose scene that
// renders to images and takes pointer input. As on Android, the UI runs on the main thread: the
// work Compose for desktop posts to the AWT event thread is handed on to the main looper.
package device

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.PlatformContext
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.scene.CanvasLayersComposeScene
import androidx.compose.ui.scene.ComposeScene
import androidx.compose.ui.scene.ComposeSceneContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.awt.AWTEvent
import java.awt.EventQueue
import java.awt.Toolkit
import java.awt.event.InvocationEvent
import java.io.File
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.jetbrains.skia.Surface

@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
object Device {
    const val WIDTH = 720
    const val HEIGHT = 1440
    /**
     * Time is simulated: each rendered frame and each drag step moves it a fixed 16 ms, whatever
     * the wall clock does, so animations advance only as frames are drawn.
     */
    private const val FRAME_NANOS = 16_000_000L

    private var scene: ComposeScene? = null
    private var time = 0L
    private val surface by lazy { Surface.makeRasterN32Premul(WIDTH, HEIGHT) }
    private val semanticsOwners = mutableSetOf<SemanticsOwner>()

    private val platformContext = object : PlatformContext by PlatformContext.Empty {
        override val windowInfo = object : WindowInfo {
            override val isWindowFocused = true
            override val containerSize = IntSize(WIDTH, HEIGHT)
        }
        override val semanticsOwnerListener = object : PlatformContext.SemanticsOwnerListener {
            override fun onSemanticsOwnerAppended(semanticsOwner: SemanticsOwner) {
                semanticsOwners += semanticsOwner
            }

            override fun onSemanticsOwnerRemoved(semanticsOwner: SemanticsOwner) {
                semanticsOwners -= semanticsOwner
            }

            override fun onSemanticsChange(semanticsOwner: SemanticsOwner) {}

            override fun onLayoutChange(semanticsOwner: SemanticsOwner, semanticsNodeId: Int) {}
        }
    }

    private val uiThreadOnMainLooper by lazy {
        val main = Handler(Looper.getMainLooper())
        Toolkit.getDefaultToolkit().systemEventQueue.push(object : EventQueue() {
            override fun dispatchEvent(event: AWTEvent) {
                if (event is InvocationEvent) main.post { event.dispatch() } else super.dispatchEvent(event)
            }
        })
    }

    /** Shows [content] as the activity's whole screen. */
    fun show(activity: ComponentActivity, content: @Composable () -> Unit) = onScreen {
        uiThreadOnMainLooper
        scene?.close()
        // Invalidation is ignored here. Nothing is drawn until frame or shot is called, unlike a
        // phone's screen, which redraws by itself.
        scene = CanvasLayersComposeScene(
            density = Density(2f),
            size = IntSize(WIDTH, HEIGHT),
            composeSceneContext = object : ComposeSceneContext {
                override val platformContext = this@Device.platformContext
            },
            invalidate = {},
        )
        scene!!.setContent {
            CompositionLocalProvider(
                LocalContext provides activity,
                LocalLifecycleOwner provides activity,
                LocalViewModelStoreOwner provides activity,
                content = content
            )
        }
    }

    /** Draws the next frame. */
    fun frame() {
        onScreen { render() }
    }

    private fun render(): Image {
        surface.canvas.clear(org.jetbrains.skia.Color.WHITE)
        scene?.render(surface.canvas.asComposeCanvas(), time.also { time += FRAME_NANOS })
        return surface.makeImageSnapshot()
    }

    /** Texts and content descriptions on screen (laid out, not kept aside), with their bounds in pixels. */
    fun labels(): List<Pair<String, Rect>> = onScreen {
        val found = mutableListOf<Pair<String, Rect>>()
        fun visit(node: SemanticsNode) {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (!node.boundsInWindow.isEmpty) texts.filter { it.isNotEmpty() }.forEach { found += it to node.boundsInWindow }
            node.children.forEach(::visit)
        }
        semanticsOwners.forEach { visit(it.unmergedRootSemanticsNode) }
        found
    }

    /** Bounds of what takes a click, top to bottom and then left to right. */
    fun clickables(): List<Rect> = onScreen {
        val found = mutableListOf<Rect>()
        fun visit(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && !node.boundsInWindow.isEmpty) found += node.boundsInWindow
            node.children.forEach(::visit)
        }
        semanticsOwners.forEach { visit(it.unmergedRootSemanticsNode) }
        found.sortedWith(compareBy({ it.top.toInt() / 8 }, { it.left }))
    }

    /** Taps the last-drawn label that reads [text]; false when none shows. */
    fun tap(text: String): Boolean {
        val bounds = labels().lastOrNull { it.first == text }?.second ?: return false
        tapAt(bounds.center)
        return true
    }

    fun tapAt(position: Offset) = drag(listOf(position))

    /** Presses at the first point, moves through the others and lifts at the last. */
    fun drag(points: List<Offset>) = onScreen {
        val scene = scene ?: return@onScreen
        scene.sendPointerEvent(PointerEventType.Press, points.first(), timeMillis = time / 1_000_000, type = PointerType.Touch)
        points.drop(1).forEach {
            time += FRAME_NANOS
            scene.sendPointerEvent(PointerEventType.Move, it, timeMillis = time / 1_000_000, type = PointerType.Touch)
        }
        scene.sendPointerEvent(PointerEventType.Release, points.last(), timeMillis = time / 1_000_000, type = PointerType.Touch)
    }

    /** Writes the screen as a PNG. */
    fun shot(file: File) = onScreen {
        val image = render()
        file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    /** Screen work runs on the main thread, as the activity's own. */
    private fun <T> onScreen(block: () -> T): T {
        check(Looper.myLooper() == Looper.getMainLooper()) { "The screen is driven from the main thread" }
        return block()
    }
}
