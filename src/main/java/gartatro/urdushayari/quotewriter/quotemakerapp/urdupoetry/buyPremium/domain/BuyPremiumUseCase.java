/*
 * Holds a subscription repository and nothing else; the constructor takes the concrete
 * implementation, while the field is typed as SubscriptionRepository.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain;

import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.data.SubscriptionRepositoryImpl;

public final class BuyPremiumUseCase {
    public final SubscriptionRepository repository;

    public BuyPremiumUseCase(SubscriptionRepositoryImpl repositoryImpl) {
        this.repository = repositoryImpl;
    }
}
