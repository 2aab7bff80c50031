/*
 * Shows an interstitial ad for each AdRequest from the flow, or calls its completion callback at
 * once when the ad controller's state flag is set. The host comes from localAdProvider and is cast
 * to MainActivity, which supplies the string resources, the controller state and the ad manager.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.admob.AdControllerImpl
import ai.pencil.sketch.photo.pencilsketch.admob.AdMobManagerImpl
import ai.pencil.sketch.photo.pencilsketch.admob.localAdProvider
import ai.pencil.sketch.photo.pencilsketch.app.presentation.MainActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun collectAdRequest(adRequestFlow: Flow<AdRequest>) {
    val provider = localAdProvider.current
    LaunchedEffect(adRequestFlow) {
        adRequestFlow.collect { adRequest ->
            val admobAdKey = adRequest.admobInterstitialAdKey
            // The provider must be a MainActivity, or this cast throws and collection ends.
            val activity = provider as MainActivity
            val onLoadFinished = adRequest.onAdLoadFinished
            // When the flag is true the ad is skipped, but onLoadFinished still runs, so the
            // caller continues either way.
            if ((activity.adController as AdControllerImpl).state.value) {
                onLoadFinished()
                return@collect
            }
            // The request holds a resource id, and it is resolved to the real ad unit id only now.
            val adUnitId = activity.getString(admobAdKey.resId)
            (activity.activityViewModel.adMobManager as AdMobManagerImpl).showInterstitialAd(
                adUnitId = adUnitId,
                activity = activity,
                onFinished = onLoadFinished
            )
        }
    }
}
