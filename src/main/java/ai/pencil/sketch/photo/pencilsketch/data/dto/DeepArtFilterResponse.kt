/*
 * Wraps the filter list, decoded from the JSON array under the key styles into filtersList.
 */
package ai.pencil.sketch.photo.pencilsketch.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepArtFilterResponse(
    @SerialName("styles")
    val filtersList: List<DeepArtFilterDto>,
)
