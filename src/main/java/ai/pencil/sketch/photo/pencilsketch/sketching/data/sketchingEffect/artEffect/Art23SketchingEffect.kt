/*
 * Style-transfer effect that gives BaseArtSketchingEffect a loader for "style22.jpg", numbered one
 * below the class, plus the supplied interpreter loader.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect

import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader.ArtSketchingInterpreterLoader
import android.content.Context

class Art23SketchingEffect (
        context: Context,
        artSketchingInterpreterLoader: ArtSketchingInterpreterLoader
) : BaseArtSketchingEffect(createBitmapLoader(context, "style22.jpg"), artSketchingInterpreterLoader)
