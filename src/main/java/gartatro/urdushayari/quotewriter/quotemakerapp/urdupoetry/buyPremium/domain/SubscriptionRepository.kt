package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain;

/**
 * Store prices and purchase events; the use cases depend on this type rather than the
 * implementation.
 */
public abstract interface SubscriptionRepository {
    val state: kotlinx.coroutines.flow.StateFlow<*>
    val events: kotlinx.coroutines.flow.SharedFlow<*>
}
