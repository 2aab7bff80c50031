package ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager;

/**
 * Store prices by plan, and an event for each completed purchase.
 */
public interface BillingManager {
    val prices: kotlinx.coroutines.flow.StateFlow<Map<ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType, String>>
    val purchaseEvents: kotlinx.coroutines.flow.SharedFlow<Unit>
}
