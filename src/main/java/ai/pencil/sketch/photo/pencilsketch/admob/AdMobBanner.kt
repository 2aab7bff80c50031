/*
 * Shows an AdMob banner inside Compose by wrapping an AdView in AndroidView at full width over the
 * given background. The factory builds the view, starts one ad load and stores the view in
 * adViewRef. The disposal effect then destroys that view when the composable leaves composition.
 */
package ai.pencil.sketch.photo.pencilsketch.admob

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun adMobBanner(adMobKey: String, backgroundColor: Color) {
    var adViewRef: AdView? = null

    DisposableEffect(Unit) {
        onDispose {
            adViewRef?.destroy()
            adViewRef = null
        }
    }

    AndroidView(
        factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = adMobKey

                adViewRef = this

                // Loading starts as soon as the view is created, before it is laid out.
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
    )
}
