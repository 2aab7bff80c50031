package ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager;

import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Store prices by plan, and an event for each completed purchase.
 */
public interface BillingManager {
    val prices: StateFlow<Map<SubscriptionType, String>>
    /**
     * Emits only Unit, so the event does not say which plan was bought.
     */
    val purchaseEvents: SharedFlow<Unit>
}
