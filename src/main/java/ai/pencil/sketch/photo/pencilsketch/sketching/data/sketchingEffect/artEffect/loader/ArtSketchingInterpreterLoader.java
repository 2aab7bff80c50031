package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader;

import org.tensorflow.lite.Interpreter;

import java.io.IOException;

/**
 * Loads the two style-transfer models: style prediction and style transfer.
 */
public interface ArtSketchingInterpreterLoader {
    Interpreter loadPredictInterpreter() throws IOException;

    Interpreter loadTransferInterpreter() throws IOException;
}
