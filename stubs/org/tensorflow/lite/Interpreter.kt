// Stand-in for the TensorFlow Lite interpreter (an inference engine is not rebuilt). It stands
// in for the two style-transfer models: with one input (a style image) it writes the image's
// mean red, green and blue, repeated, as the style bottleneck; with two inputs (content image
// and bottleneck) it writes the content tinted half-way to the style's mean colour.
package org.tensorflow.lite

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * The model bytes are never read, unlike the library's Interpreter, which runs the model they
 * hold.
 */
class Interpreter(private val model: ByteBuffer) : AutoCloseable {

    fun runForMultipleInputsOutputs(inputs: Array<out Any?>, outputs: Map<Int, Any>) {
        val output = floats(outputs.getValue(0))
        val image = floats(inputs[0]!!)
        if (inputs.size == 1) {
            val means = FloatArray(3)
            for (i in 0 until image.limit()) means[i % 3] += image[i]
            for (c in 0..2) means[c] /= image.limit() / 3f
            for (i in 0 until output.limit()) output.put(i, means[i % 3])
        } else {
            val style = floats(inputs[1]!!)
            for (i in 0 until output.limit()) output.put(i, (image[i] + style[i % 3]) / 2)
        }
    }

    override fun close() {}

    private fun floats(buffer: Any): FloatBuffer =
        (buffer as ByteBuffer).duplicate().order(ByteOrder.nativeOrder()).rewind().let { (it as ByteBuffer).asFloatBuffer() }
}
