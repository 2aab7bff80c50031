/*
 * Reads two TensorFlow Lite models from assets into direct buffers and builds one interpreter per
 * model on first request, returning that same instance afterwards.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader

import android.content.Context
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.tensorflow.lite.Interpreter

/**
 * Loads each model from the app's assets once and keeps its interpreter for later effects.
 */
class ArtSketchingInterpreterLoaderImpl(private val context: Context) : ArtSketchingInterpreterLoader {

    /**
     * lazy is synchronized by default, so concurrent first calls still build only one interpreter.
     */
    private val predictInterpreter by lazy { Interpreter(loadModel(PREDICT_MODEL)) }
    private val transferInterpreter by lazy { Interpreter(loadModel(TRANSFER_MODEL)) }

    override fun loadPredictInterpreter(): Interpreter = predictInterpreter

    override fun loadTransferInterpreter(): Interpreter = transferInterpreter

    private fun loadModel(name: String): ByteBuffer {
        val bytes = context.assets.open(name).use { it.readBytes() }
        // The interpreter needs a direct buffer in native byte order; rewind resets the position
        // to 0 after put so the model is read from its start.
        return ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes).apply { rewind() }
    }

    companion object {
        private const val PREDICT_MODEL = "style_predict.tflite"
        private const val TRANSFER_MODEL = "style_transfer.tflite"
    }
}
