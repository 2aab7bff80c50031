/*
 * Robolectric tests of the home screen: the consent request and banner ad at start, the intents
 * sent by the menu items, and the remove-ads purchase. The Phone waits for the home screen before
 * any test runs. The billing manager gives access to the recorded purchase flows and lets a
 * purchase be granted.
 */
package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManagerImpl
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import device.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMenuAndAdsTest {
    /**
     * Init blocks and property initialisers run top to bottom, so the shared AdView.shown list is
     * cleared before this test's Phone starts the app.
     */
    init {
        AdView.shown.clear()
    }

    private val phone = Phone().apply { waitUntil { shows("Start sketching") } }
    private val billing = (phone.activity.application as App).billingManager as BillingManagerImpl

    /** Taps a menu item; the menu stays open after a choice. */
    private fun openMenuAndTap(item: String): Intent? {
        // Opens the menu only when it is closed, so calls made one after another don't toggle it
        // shut.
        if (!phone.shows("Rate us")) Device.tapAt(Offset(48f, 48f))
        phone.tap(item)
        // Returns null when the tap started no activity.
        return shadowOf(phone.activity.application).nextStartedActivity
    }

    @Test
    fun startRequestsConsentAndShowsTheBanner() {
        val consent = UserMessagingPlatform.getConsentInformation(phone.activity)
        assertTrue(UserMessagingPlatform.updateRequests > 0)
        // The consent request ran and left the status NOT_REQUIRED, and only the Home banner was
        // shown.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consent.consentStatus)
        assertEquals(listOf("Home ad key"), AdView.shown.map { it.adUnitId })
    }

    @Test
    fun menuItemsSendTheirIntents() {
        val rate = openMenuAndTap("Rate us")!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=ai.pencil.sketch.photo.pencilsketch", rate.dataString)

        // Share app is wrapped in a chooser, and the send intent itself is the chooser's
        // EXTRA_INTENT.
        val share = openMenuAndTap("Share app")!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=ai.pencil.sketch.photo.pencilsketch"))

        val more = openMenuAndTap("More apps")!!
        assertEquals("market://search?q=Pencil%20Sketch", more.dataString)

        openMenuAndTap("Disable ads")
        // Disable ads starts a purchase flow for the remove-ads product instead of an activity.
        assertEquals(listOf("pencil.sketch.photo.pencilsketch.removeads"), billing.iapConnector.a().launchedFlows)
    }

    @Test
    fun grantedRemoveAdsHidesTheBannerWithoutPremium() {
        billing.iapConnector.a().grant("pencil.sketch.photo.pencilsketch.removeads")
        // Granting remove-ads hides the banner and sets the ad controller's purchase flag but
        // leaves premium off, so the two flags are separate.
        phone.waitUntil { AdView.shown.isEmpty() }
        assertTrue(phone.activity.adController.isPurchaseMade.value)
        val component = (phone.activity.application as App).generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`
        assertFalse(component.premiumStateRepositoryProvider.get().premiumState.value)
    }
}
