package ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect

import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader.ArtSketchingInterpreterLoader
import android.content.Context

/**
 * 实现风格化转变
 *
 */
class Art1SketchingEffect  (
        context: Context,
        artSketchingInterpreterLoader: ArtSketchingInterpreterLoader
):BaseArtSketchingEffect(createBitmapLoader(context, "style0.jpg"), artSketchingInterpreterLoader)
