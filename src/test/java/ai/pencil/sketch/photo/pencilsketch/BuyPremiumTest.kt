/*
 * Robolectric tests of the buy-premium screen, which is reached by applying a premium effect in
 * the sketching editor. Each test builds a Phone, opens the editor on the generated photo and
 * waits for the BuyPremium route. Purchases and store prices are fed in through the object
 * returned by billing.iapConnector.a(), which records launched flows and can grant purchases or
 * report product details. The premium flag is read from the Hilt singleton component, so the tests
 * check both the screen and the app-wide state.
 */
package ai.pencil.sketch.photo.pencilsketch

import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManagerImpl
import ai.pencil.sketch.photo.pencilsketch.sketching.presentation.SketchingViewModel
import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType
import com.limurse.iap.DataWrappers
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuyPremiumTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val phone = Phone()
    /**
     * The cast throws ClassCastException if the app's billingManager is some other type.
     */
    private val billing = (phone.activity.application as App).billingManager as BillingManagerImpl

    private fun route() = phone.activity.activityViewModel.navController!!.currentDestination!!.route

    private fun openFromProEffect() {
        phone.openSketching(photoFile(folder.root))
        val model = phone.screenModel<SketchingViewModel>()
        // The test waits for more than 30 effects so the list has loaded before a premium effect
        // is looked for. If no effect is premium, first throws.
        phone.waitUntil { model.effectsFlow.value.size > 30 }
        model.onApplySketchingEffect(model.effectsFlow.value.first { it.isPremiumEffect }.imageEffect)
        phone.waitUntil { route() == "BuyPremium" }
    }

    /**
     * Reads premiumState straight from the generated singleton component rather than from any
     * screen.
     */
    private fun premium() = ((phone.activity.application as App).generatedComponent() as `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`)
        .premiumStateRepositoryProvider.get().premiumState.value

    @Test
    fun proEffectOpensThePlansWithYearlySelected() {
        openFromProEffect()
        val model = phone.screenModel<BuyPremiumViewModel>()
        // Opened from an effect, the yearly plan is selected at first, and tapping Monthly
        // switches the state to MONTH.
        assertEquals(SubscriptionType.YEAR, model.screenState.value.subscriptionType)
        phone.tap("Monthly")
        assertEquals(SubscriptionType.MONTH, model.screenState.value.subscriptionType)
    }

    @Test
    fun goToPremiumStartsTheFlowThatStaysUnpaid() {
        openFromProEffect()
        phone.tap("Monthly")
        phone.tap("Go to premium")
        phone.tap("Lifetime")
        phone.tap("Go to premium")
        phone.settle()
        // Each Go to premium tap launches one flow with the selected plan's product id, in tap
        // order. With no grant, premium stays false and the screen stays on BuyPremium.
        assertEquals(listOf("premium_month", "premium_lifetime"), billing.iapConnector.a().launchedFlows)
        assertFalse(premium())
        assertEquals("BuyPremium", route())
    }

    @Test
    fun grantedPlanTurnsOnPremiumAndThanks() {
        openFromProEffect()
        // Granting the yearly product sends the app back to Sketching with a thanks toast, and
        // turns on both premium and the ad controller's purchase flag.
        billing.iapConnector.a().grant("premium_year")
        phone.waitUntil { route() == "Sketching" }
        assertEquals("Thanks for the purchase", ShadowToast.getTextOfLatestToast())
        assertTrue(premium())
        assertTrue(phone.activity.adController.isPurchaseMade.value)
        // Waiting for effect labels first means the missing Pro badge is checked on a loaded list,
        // not an empty screen.
        phone.waitUntil { phone.shows("Art 1") || phone.shows("Pencil 1") }
        assertFalse(phone.shows("Pro"))
    }

    @Test
    fun storePricesFillTheCardsByPlan() {
        openFromProEffect()
        // Reports prices for the three plans and for the remove-ads product. The lifetime plan has
        // a null price.
        billing.iapConnector.a().reportProductDetails(
            mapOf(
                "premium_month" to listOf(DataWrappers.ProductDetails("Month", "$1.99")),
                "premium_year" to listOf(DataWrappers.ProductDetails("Year", "$9.99")),
                "premium_lifetime" to listOf(DataWrappers.ProductDetails("Lifetime", null)),
                "pencil.sketch.photo.pencilsketch.removeads" to listOf(DataWrappers.ProductDetails("No ads", "$0.99")),
            )
        )
        phone.waitUntil { phone.shows("$9.99") }
        // The null price becomes an empty string, and the remove-ads product is left out of both
        // the plan prices and the cards.
        assertEquals(
            mapOf(SubscriptionType.MONTH to "$1.99", SubscriptionType.YEAR to "$9.99", SubscriptionType.LIFETIME to ""),
            billing.prices.value
        )
        assertTrue(phone.shows("$1.99"))
        assertFalse(phone.shows("$0.99"))
    }
}
