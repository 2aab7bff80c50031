/*
 * Handles a loaded consent form. It first reports the load, then shows the form on the loader's
 * activity only while consent is still required, and calls back once the form is dismissed.
 */
package consent

import ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader.ConsentFromLoaderImpl
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener

class ConsentFormLoadSuccessListener (
    private val onSuccessLoad : () -> Unit,
   private val consentInformation: ConsentInformation,
    private val loader: ConsentFromLoaderImpl,
    private val onDismissed : () -> Unit
) : OnConsentFormLoadSuccessListener{
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        onSuccessLoad()
        // For any status other than REQUIRED, onDismissed never runs, so callers get only
        // onSuccessLoad.
        if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(loader.activity) { onDismissed() }
        }
    }
}
