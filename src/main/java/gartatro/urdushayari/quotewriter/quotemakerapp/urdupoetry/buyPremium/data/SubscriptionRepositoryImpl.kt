/*
 * Exposes the billing manager's price state and purchase event stream through the
 * SubscriptionRepository interface, passing both flows through unchanged.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.data

import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManager
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain.SubscriptionRepository

internal class SubscriptionRepositoryImpl(
    val billingManager: BillingManager
) : SubscriptionRepository {

    /**
     * Star-projected, so callers must cast to read the price values.
     */
    override val state: StateFlow<*> = billingManager.prices

    override val events: SharedFlow<*> = billingManager.purchaseEvents
}
