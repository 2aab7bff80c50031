/*
 * One filter entry with id and title; its image link is read from the JSON key url.
 */
package ai.pencil.sketch.photo.pencilsketch.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepArtFilterDto(
    val id: String,
    val title: String,
    @SerialName("url")
    val imageUrl: String,
)
