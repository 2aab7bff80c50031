/*
 * Pairs an interstitial ad key with a callback to run once its loading finishes.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.admob.AdmobInterstitialAdKey

data class AdRequest(
    val admobInterstitialAdKey: AdmobInterstitialAdKey,
    val onAdLoadFinished: () -> Unit,
)
