/*
 * Request body for an effect: the effect id and Base64 image are serialized under the JSON keys
 * styleId and imageBase64Encoded.
 */
package ai.pencil.sketch.photo.pencilsketch.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepArtEffectBody(
    @SerialName("styleId")
    val effectId: String,
    @SerialName("imageBase64Encoded")
    val base64Image: String,
)
