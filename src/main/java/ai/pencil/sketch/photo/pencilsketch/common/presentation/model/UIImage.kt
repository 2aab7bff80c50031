/*
 * Describes an image as either a drawable resource id or a link string.
 */
package ai.pencil.sketch.photo.pencilsketch.common.presentation.model

sealed class UIImage{
    data class ResourceImage(
        val resId : Int
    )  : UIImage()

    data class LinkImageSource(
        val link : String
    )  : UIImage()
}
