package consent

import ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader.ConsentFromLoaderImpl
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

// Shared callback object; each callback reads the three captured values as its own types.
class ConsentLoadCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Each callback casts the three captured values to its own types. A mismatch throws
     * ClassCastException only when that callback fires.
     */
    override fun onConsentInfoUpdateSuccess() {
        val loader = first as ConsentFromLoaderImpl
        @Suppress("UNCHECKED_CAST")
        val onConsentFormLoaded = second as () -> Unit
        @Suppress("UNCHECKED_CAST")
        val onDismissed = third as () -> Unit
        val consentInformation = UserMessagingPlatform.getConsentInformation(loader.activity)
        // Without an available form, neither callback runs, so the caller hears nothing.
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
