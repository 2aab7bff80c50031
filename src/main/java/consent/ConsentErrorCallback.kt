/*
 * Sends both consent-info-update failures and consent-form-load failures to one callback and drops
 * the FormError details.
 */
package consent

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener

class ConsentErrorCallback(
    private val onLoadError : () -> Unit
) : OnConsentFormLoadFailureListener,
    OnConsentInfoUpdateFailureListener {
    /**
     * Both failure kinds run the same callback, so the caller cannot tell them apart.
     */
    override fun onConsentFormLoadFailure(formError: FormError) {
        onLoadError()
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        onLoadError()
    }

}
