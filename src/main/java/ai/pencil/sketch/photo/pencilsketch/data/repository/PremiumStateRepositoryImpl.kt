/*
 * Keeps one premium flag, false at start, exposed read-only as a StateFlow; setPremiumState can
 * only turn it true, never back.
 */
package ai.pencil.sketch.photo.pencilsketch.data.repository

import ai.pencil.sketch.photo.pencilsketch.domain.repository.PremiumStateRepository
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class PremiumStateRepositoryImpl : PremiumStateRepository {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val premiumStateFlow = MutableStateFlow(false)

    override val premiumState: StateFlow<Boolean> = premiumStateFlow.asStateFlow()

    override fun setPremiumState() {
        // Returns before the flag changes; observers see true once the launched IO coroutine runs.
        scope.launch {
            premiumStateFlow.value = true
        }
    }
}
