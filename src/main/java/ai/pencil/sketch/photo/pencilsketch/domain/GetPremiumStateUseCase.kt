/*
 * Exposes the repository's premium StateFlow, read from the repository once at construction.
 */
package ai.pencil.sketch.photo.pencilsketch.domain

import ai.pencil.sketch.photo.pencilsketch.domain.repository.PremiumStateRepository
import kotlinx.coroutines.flow.StateFlow

class GetPremiumStateUseCase(repository: PremiumStateRepository) {
    val premiumState: StateFlow<Boolean> = repository.premiumState
}
