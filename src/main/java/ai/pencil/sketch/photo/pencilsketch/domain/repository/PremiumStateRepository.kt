package ai.pencil.sketch.photo.pencilsketch.domain.repository;

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the user has premium; setPremiumState turns it on.
 */
public interface PremiumStateRepository
{
    val premiumState: StateFlow<Boolean>
    // The interface offers no call that turns premium off again.
    fun setPremiumState()
}
