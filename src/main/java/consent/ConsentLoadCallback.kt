/*
 * Starts form loading after consent information updates successfully. It re-reads the consent
 * state for the loader's activity and, when a form is available, loads it. The success listener
 * may show the form, and load failures go to onDismissed.
 */
package consent

import ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader.ConsentFromLoaderImpl
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentLoadCallback(
    private val loader: ConsentFromLoaderImpl,
    private val onConsentFormLoaded: () -> Unit,
    private val onDismissed: () -> Unit
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        val consentInformation = UserMessagingPlatform.getConsentInformation(loader.activity)
        // When no form is available, neither callback runs, so a caller waiting on onDismissed
        // gets no signal from here.
        if (consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(
                loader.activity,
                ConsentFormLoadSuccessListener(
                    onSuccessLoad = onConsentFormLoaded,
                    consentInformation = consentInformation,
                    loader = loader,
                    onDismissed = onDismissed
                ),
                ConsentErrorCallback(onDismissed)
            )
        }
    }
}
