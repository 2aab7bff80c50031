/*
 * Wraps the Mobile Ads SDK: initialize starts the SDK with the held context, and
 * showInterstitialAd loads one interstitial on the UI thread and shows it on the given activity.
 * Each call runs onFinished once, whether loading fails or succeeds.
 */
package ai.pencil.sketch.photo.pencilsketch.admob

import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity
import ai.pencil.sketch.photo.pencilsketch.common.RunOnUiThreadKt.runOnUiThread
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class AdMobManagerImpl(
    private val context: Context
) : AdMobManager {
    override fun initialize() {
        MobileAds.initialize(context)
    }

    override fun showInterstitialAd(adUnitId: String, activity: MainActivity, onFinished: () -> Unit) {
        runOnUiThread {
            InterstitialAd.load(
                context,
                adUnitId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(e: LoadAdError) {
                        onFinished()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // Runs before show, so the caller continues without waiting for the ad to
                        // be dismissed.
                        onFinished()
                        interstitialAd.show(activity)
                    }
                }
            )
        }
    }
}
