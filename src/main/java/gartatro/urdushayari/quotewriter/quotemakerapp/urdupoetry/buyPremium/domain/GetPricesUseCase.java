/*
 * Exposes the repository's state flow, typed as a map from subscription type to price string, and
 * returns it as is.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain;

import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.data.SubscriptionRepositoryImpl;

public final class GetPricesUseCase {
    public final SubscriptionRepository repository;

    public GetPricesUseCase(SubscriptionRepositoryImpl repositoryImpl) {
        this.repository = repositoryImpl;
    }

    /** Store prices by plan. */
    @SuppressWarnings("unchecked")
    public StateFlow<Map<SubscriptionType, String>> execute() {
        // The cast is unchecked and erased at runtime, so a mismatched state type surfaces only
        // when map entries are read.
        return (StateFlow<Map<SubscriptionType, String>>) repository.getState();
    }
}
