/*
 * Decoded response to an effect request, carrying only a submission id string.
 */
package ai.pencil.sketch.photo.pencilsketch.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeepArtEffectApplyResponse(
    val submissionId: String,
)
