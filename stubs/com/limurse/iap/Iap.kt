// Stand-in for the in-app billing library (a billing service is not rebuilt). Purchase and
// subscription flows are recorded and left unpaid: the store reports nothing unless a test
// hands it product details or grants a purchase.
package com.limurse.iap

import android.app.Activity
import android.content.Context

class DataWrappers {
    data class ProductDetails(val title: String?, val price: String?)

    data class PurchaseInfo(val sku: String)
}

interface PurchaseServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)

    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
}

interface SubscriptionServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
}

class BillingService(private val productKeys: List<String>, private val subscriptionKeys: List<String>) {
    internal val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    internal val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()

    /** Products whose purchase flow was started, oldest first. */
    val launchedFlows = mutableListOf<String>()

    /** Whether [sku] is one of the subscriptions. */
    fun e(sku: String): Boolean = sku in subscriptionKeys

    /** Starts the purchase flow of [sku]; the stand-in store never completes it. */
    fun f(activity: Activity, sku: String, type: String, offerToken: String?, oldPurchaseToken: String?) {
        require(sku in productKeys || sku in subscriptionKeys) { "Unknown product $sku" }
        launchedFlows += sku
    }

    /** For tests: the store reports these product details. */
    fun reportProductDetails(details: Map<String, List<DataWrappers.ProductDetails>>) {
        purchaseListeners.forEach { it.onPricesUpdated(details) }
        subscriptionListeners.forEach { it.onPricesUpdated(details) }
    }

    /** For tests: the store grants [sku]. */
    fun grant(sku: String) {
        val info = DataWrappers.PurchaseInfo(sku)
        if (e(sku)) subscriptionListeners.forEach { it.onSubscriptionPurchased(info) }
        else purchaseListeners.forEach { it.onProductPurchased(info) }
    }
}

class IapConnector(
    context: Context,
    nonConsumableKeys: List<String>,
    subscriptionKeys: List<String>,
) {
    private val service = BillingService(nonConsumableKeys, subscriptionKeys)

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        service.purchaseListeners += listener
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        service.subscriptionListeners += listener
    }

    /** The billing service. */
    fun a(): BillingService = service

    /** Starts the purchase of the one-time product [sku]. */
    fun b(activity: Activity, sku: String) = service.f(activity, sku, "inapp", null, null)
}
