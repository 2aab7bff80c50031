package ai.pencil.sketch.photo.pencilsketch.domain.repository;

/**
 * Whether the user has premium; setPremiumState turns it on.
 */
public interface PremiumStateRepository
{
    val premiumState: kotlinx.coroutines.flow.StateFlow<Boolean>
    fun setPremiumState()
}
