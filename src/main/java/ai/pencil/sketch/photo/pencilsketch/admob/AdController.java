package ai.pencil.sketch.photo.pencilsketch.admob;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether a purchase has removed the ads.
 */
public interface AdController {
    StateFlow<Boolean> getIsPurchaseMade();

    void handleAds(boolean isPurchaseMade);
}
