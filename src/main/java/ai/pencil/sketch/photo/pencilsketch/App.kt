package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManager

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Runs once per process. The billing manager is read only after super.onCreate(), because Hilt
     * injects the application's fields during that call.
     */
    override fun onCreate() {
        super.onCreate()
        // Fails fast when the billing manager has not been injected.
        billingManager
    }
}
