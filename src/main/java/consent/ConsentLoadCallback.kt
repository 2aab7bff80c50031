package consent

import ai.pencil.sketch.photo.pencilsketch.admob.consentFormLoader.ConsentFromLoaderImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.limurse.iap.BillingService
import com.limurse.iap.IBillingService

// Shared callback object; each callback reads the three captured values as its own types.
class ConsentLoadCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    SynchronizationGuard.CriticalSection<Any?>,
    ProductDetailsResponseListener {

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

    /**
     * The event is persisted before the job is scheduled. No result is produced.
     */
    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val transportContext = second as TransportContext
        val event = third as EventInternal
        (scheduler.d as SQLiteEventStore).persist(transportContext, event)
        (scheduler.a as JobInfoScheduler).schedule(transportContext, 1, false)
        return null
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        val service: IBillingService = first as BillingService
        @Suppress("UNCHECKED_CAST")
        val done = second as (ProductDetails?) -> Unit
        val productId = third as String
        val responseCode = billingResult.responseCode
        // 0 is the billing library's OK code.
        if (responseCode == 0) {
            service.a(responseCode, true)
            // Yields null when no entry matches productId. Any non-zero code also yields null, so
            // failure and "not found" look the same to the caller.
            done(productDetailsList.firstOrNull { it.productId == productId })
            return
        }
        done(null)
    }
}
