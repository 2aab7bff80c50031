package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain;

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Store prices and purchase events; the use cases depend on this type rather than the
 * implementation.
 */
public abstract interface SubscriptionRepository {
    /**
     * A StateFlow always holds a current value, which late collectors receive at once.
     */
    val state: StateFlow<*>
    val events: SharedFlow<*>
}
