/*
 * Fetches the DeepArt filters by passing each call straight to the repository's getFilters.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.domain.useCase

import ai.pencil.sketch.photo.pencilsketch.sketching.domain.repository.DeepArtRepository

internal class GetDeepArtImageEffects(private val deepArtRepository: DeepArtRepository) {

    suspend operator fun invoke() = deepArtRepository.getFilters()
}
