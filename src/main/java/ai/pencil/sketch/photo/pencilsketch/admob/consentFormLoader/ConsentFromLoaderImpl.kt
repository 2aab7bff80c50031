package ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentErrorCallback
import consent.ConsentLoadCallback

/**
 * Holds the Activity passed at construction.
 */
class ConsentFromLoaderImpl(
    val activity: Activity
) : ConsentFormLoader {

    /**
     * Asks for the consent information; when a form is needed it is loaded and shown, and
     * onMobileAdsChanges runs once the user has dismissed it.
     */
    override fun load(onSuccess: () -> Unit, onFailure: () -> Unit, onMobileAdsChanges: () -> Unit) {
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            ConsentLoadCallback(this, onSuccess, onMobileAdsChanges),
            ConsentErrorCallback(onFailure)
        )
    }
}
