/*
 * Decoded result of an effect job: a status string and a nullable url.
 */
package ai.pencil.sketch.photo.pencilsketch.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeepArtEffectResultResponse(
    val status: String,
    val url: String?
)
