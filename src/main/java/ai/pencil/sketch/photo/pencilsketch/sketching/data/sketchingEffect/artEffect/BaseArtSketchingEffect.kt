/*
 * Runs a two-stage TensorFlow Lite style transfer on a photo. Each applyEffect call turns the
 * photo and the style bitmap into square float tensors scaled to 0..1. The predict interpreter
 * turns the style image into a 100-value style vector. The transfer interpreter then combines the
 * content tensor with that vector, and its 384x384 RGB output is scaled back to 0..255 as a Bitmap
 * of that size.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect

import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader.ArtSketchingInterpreterLoader
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.SketchingEffect
import android.graphics.Bitmap
import kotlin.math.min
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.common.TensorOperator
import org.tensorflow.lite.support.common.ops.DequantizeOp
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ColorSpaceType
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp
import org.tensorflow.lite.support.image.ops.TensorOperatorWrapper
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

abstract class BaseArtSketchingEffect(
    val bitmapLoader: suspend () -> Bitmap,
    private val artSketchingInterpreterLoader: ArtSketchingInterpreterLoader,
) : SketchingEffect {

    /**
     * The style image is fed at 256x256 and the photo at 384x384; styleBottleneckShape is the
     * 1x1x1x100 style vector passed from one model to the other.
     */
    private val styleWidth = 256
    private val styleHeight = 256
    private val styleBottleneckShape = intArrayOf(1, 1, 1, 100)
    private val contentWidth = 384
    private val contentHeight = 384
    /**
     * Matches the transfer output: one 384x384 image with three float channels.
     */
    private val outputShape = intArrayOf(1, 384, 384, 3)

    override suspend fun applyEffect(originBitmap: Bitmap): Bitmap {
        // The style bitmap and both interpreters are requested anew on every call; this class
        // caches none of them.
        val styleImage = bitmapLoader()
        val predictInterpreter = artSketchingInterpreterLoader.loadPredictInterpreter()
        val transferInterpreter = artSketchingInterpreterLoader.loadTransferInterpreter()

        //set input in
        val contentTensorImage = toTensorImage(originBitmap, contentWidth, contentHeight)
        val styleTensorImage =
            toTensorImage(styleImage, styleWidth, styleHeight)

        //run predict style
        val styleBottleneck =
            TensorBuffer.createFixedSize(styleBottleneckShape, DataType.FLOAT32)
        val inputForPredictStyle = styleTensorImage?.tensorBuffer?.buffer
        val outputForPredictStyle = styleBottleneck.buffer
        // Output index 0 writes the predicted style vector directly into styleBottleneck's buffer,
        // which is then reused as a transfer input.
        predictInterpreter.runForMultipleInputsOutputs(
            arrayOf(inputForPredictStyle), hashMapOf(0 to outputForPredictStyle)
        )

        //run transfer style
        val inputsForTransfer =
            arrayOf(contentTensorImage?.tensorBuffer?.buffer, styleBottleneck.buffer)
        val outputContentTensorBuffer =
            TensorBuffer.createFixedSize(outputShape, DataType.FLOAT32)
        val outputForTransfer = mapOf(0 to outputContentTensorBuffer.buffer)
        // Inputs are matched by position, with the content tensor at index 0 and the style vector
        // at index 1.
        transferInterpreter.runForMultipleInputsOutputs(inputsForTransfer, outputForTransfer)

        //convert output tensor to bitmap
        val postprocessNormalizeOp: TensorOperator =
            DequantizeOp(0f, 255f)
        // DequantizeOp(0, 255) multiplies each value by 255, undoing the 0..1 scaling; an output
        // of 0.5 becomes 127.5.
        val imageProcessor = ImageProcessor.Builder().add(postprocessNormalizeOp).build()
        val styledImage =
            TensorImage(DataType.FLOAT32).apply {
                load(outputContentTensorBuffer, ColorSpaceType.RGB)
            }.let(imageProcessor::process)
        return styledImage.bitmap
    }

    private fun toTensorImage(
        sourceBitmap: Bitmap, targetWidth: Int, targetHeight: Int
    ): TensorImage {
        val image = TensorImage(DataType.FLOAT32)
        // Loads bitmap into a TensorImage.
        image.load(sourceBitmap)

        // Creates processor for the TensorImage.
        val cropSize: Int = min(sourceBitmap.height, sourceBitmap.width)
        // For a 1200x800 photo, cropSize is 800, so the centre 800x800 square is kept before the
        // bilinear resize. NormalizeOp(0, 255) then maps pixel value 255 to 1.0 and 128 to about
        // 0.502.
        val imageProcessor: ImageProcessor = ImageProcessor.Builder()
            .add(ResizeWithCropOrPadOp(cropSize, cropSize))
            .add(ResizeOp(targetHeight, targetWidth, ResizeOp.ResizeMethod.BILINEAR))
            .add(TensorOperatorWrapper(NormalizeOp(/* mean= */0.0f, /* std= */255.0f)))
            .build()
        return imageProcessor.process(image)
    }
}
