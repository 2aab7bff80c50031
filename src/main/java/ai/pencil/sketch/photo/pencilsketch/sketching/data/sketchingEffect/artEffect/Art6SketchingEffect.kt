/*
 * Defines a sketching effect that runs the shared style-transfer pipeline, using the bundled asset
 * thumbnails/style5.jpg as its style image with the injected interpreter loader.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect

import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader.ArtSketchingInterpreterLoader
import android.content.Context

internal class Art6SketchingEffect(
    context: Context,
    artSketchingInterpreterLoader: ArtSketchingInterpreterLoader,
) : BaseArtSketchingEffect(
    bitmapLoader = createBitmapLoader(context, "style5.jpg"),
    artSketchingInterpreterLoader = artSketchingInterpreterLoader,
){

}
