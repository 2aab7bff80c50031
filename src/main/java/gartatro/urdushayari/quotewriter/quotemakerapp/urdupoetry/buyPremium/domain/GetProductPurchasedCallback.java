/*
 * Gives callers the repository's shared event flow for purchases, adding no filtering or state of
 * its own.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain;

import kotlinx.coroutines.flow.SharedFlow;

import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.data.SubscriptionRepositoryImpl;

public final class GetProductPurchasedCallback {
    public final SubscriptionRepository repository;

    public GetProductPurchasedCallback(SubscriptionRepositoryImpl repositoryImpl) {
        this.repository = repositoryImpl;
    }

    /** Emits once for each completed purchase. */
    public SharedFlow<?> execute() {
        // Returned as is, with its element type left as a wildcard.
        return repository.getEvents();
    }
}
