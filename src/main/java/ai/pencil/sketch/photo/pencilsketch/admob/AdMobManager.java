package ai.pencil.sketch.photo.pencilsketch.admob;

import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts the ads SDK and shows interstitials; onFinished runs once the ad step is over.
 */
public interface AdMobManager {
    void initialize();

    void showInterstitialAd(String adUnitId, MainActivity activity, Function0<Unit> onFinished);
}
