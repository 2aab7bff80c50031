package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain;

import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.data.SubscriptionRepositoryImpl;

public final class GetPricesUseCase {
    public final SubscriptionRepository repository;

    /**
     * Accepts the concrete repository and exposes it only through the SubscriptionRepository
     * interface.
     */
    public GetPricesUseCase(SubscriptionRepositoryImpl repositoryImpl) {
        this.repository = repositoryImpl;
    }
}
