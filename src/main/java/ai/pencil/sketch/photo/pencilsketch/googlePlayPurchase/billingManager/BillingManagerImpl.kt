/*
 * Wires the app to an in-app billing library through one IapConnector that reports both one-time
 * purchases and subscriptions back to this same instance. Price callbacks are turned into a map
 * keyed by SubscriptionType, and screens read that map as a StateFlow. A purchase callback updates
 * the premium and ad state, then emits a Unit on purchaseEvents. Concurrent price callbacks run
 * one at a time under the mutex, so no update is lost.
 */
package ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager

import ai.pencil.sketch.photo.pencilsketch.admob.AdController
import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType
import ai.pencil.sketch.photo.pencilsketch.domain.repository.PremiumStateRepository

import android.content.Context

import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.PurchaseServiceListener
import com.limurse.iap.SubscriptionServiceListener

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class BillingManagerImpl(
    context: Context,
    private val adController: AdController,
    private val premiumStateRepository: PremiumStateRepository
) : BillingManager, SubscriptionServiceListener, PurchaseServiceListener {

    /**
     * These SKU strings must match the literals in onPricesUpdated and onProductPurchased. The
     * apply block registers this instance as both purchase and subscription listener.
     */
    val iapConnector = IapConnector(
        context = context,
        nonConsumableKeys = listOf(
            "premium_lifetime", "pencil.sketch.photo.pencilsketch.removeads"
        ),
        subscriptionKeys = listOf("premium_month", "premium_year")
    ).apply {
        addPurchaseListener(this@BillingManagerImpl)
        addSubscriptionListener(this@BillingManagerImpl)
    }

    private val mutex = Mutex()
    private val _prices = MutableStateFlow<Map<SubscriptionType, String>>(emptyMap())
    override val prices: StateFlow<Map<SubscriptionType, String>> = _prices.asStateFlow()

    /**
     * With replay 0, a collector that subscribes after a purchase never sees that event. The one
     * extra buffer slot lets an emit finish without waiting for a slow collector.
     */
    private val _purchaseEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    override val purchaseEvents: SharedFlow<Unit> = _purchaseEvents.asSharedFlow()

    override fun onPricesUpdated(map: Map<String, List<DataWrappers.ProductDetails>>) {
        // Each callback starts its own coroutine. The mutex keeps the read, merge and write of
        // _prices from interleaving with another callback.
        CoroutineScope(Dispatchers.Default).launch {
            mutex.withLock {
                // The merge starts from the current map, so a type missing from this callback
                // keeps its earlier price.
                val updatedMap = _prices.value.toMutableMap()
                map.forEach { (sku, productDetailsList) ->
                    val type = when (sku) {
                        "premium_month" -> SubscriptionType.MONTH
                        "premium_year" -> SubscriptionType.YEAR
                        "premium_lifetime" -> SubscriptionType.LIFETIME
                        else -> null
                    }
                    // Products without details are skipped
                    val formattedPrice = productDetailsList.firstOrNull()?.let { it.price ?: "" }
                    // An empty details list gives null and the SKU is skipped. Details with a null
                    // price store an empty string. An unmapped SKU such as the remove-ads key has
                    // a null type and is skipped.
                    if (type != null && formattedPrice != null) {
                        updatedMap[type] = formattedPrice
                    }
                }
                // Prices are assigned once after the whole loop, so collectors get one update per
                // callback.
                _prices.value = updatedMap
            }
        }
    }

    override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
        // The remove-ads SKU only calls handleAds(true). Any other one-time SKU, such as
        // premium_lifetime, also sets premium state.
        if (purchaseInfo.sku == "pencil.sketch.photo.pencilsketch.removeads") {
            adController.handleAds(true)
        } else {
            premiumStateRepository.setPremiumState()
            adController.handleAds(true)
        }
        // emit is a suspend function and this callback is not, so the emit runs in a new
        // coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            _purchaseEvents.emit(Unit)
        }
    }

    /**
     * Every subscription SKU is handled the same way, with no check on which plan was bought.
     */
    override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
        premiumStateRepository.setPremiumState()
        adController.handleAds(true)
        CoroutineScope(Dispatchers.Default).launch {
            _purchaseEvents.emit(Unit)
        }
    }
}
