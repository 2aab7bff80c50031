package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain;

/**
 * Declares no members; the use cases depend on this type rather than the implementation.
 */
public abstract interface SubscriptionRepository {
}
