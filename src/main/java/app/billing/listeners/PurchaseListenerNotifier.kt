package app.billing.listeners

import ai.pencil.sketch.photo.pencilsketch.admob.AdControllerImpl
import ai.pencil.sketch.photo.pencilsketch.data.repository.PremiumStateRepositoryImpl
import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManagerImpl
import com.limurse.iap.DataWrappers.PurchaseInfo
import com.limurse.iap.IBillingService

class PurchaseListenerNotifier(@JvmField val service : IBillingService, @JvmField val purchaseInfo: PurchaseInfo, @JvmField val isPremium : Boolean, @JvmField val kind : Int) : Runnable {
    override fun run() {
        val kind = this.kind
        val isPremium = this.isPremium
        val purchaseInfo = this.purchaseInfo
        // Kind 0 notifies the listeners in service.b; any other kind notifies those in service.a.
        when (kind) {
            0 -> {
                for (listener in service.b) {
                    // Every listener is cast to BillingManagerImpl, so a listener of any other
                    // type fails here.
                    val manager = listener as BillingManagerImpl
                    if (isPremium) {
                        (manager.premiumStateRepository as PremiumStateRepositoryImpl).setPremiumState()
                        (manager.adController as AdControllerImpl).onAdStateChanged.value = true
                    } else {
                        manager.onSubscriptionPurchased(purchaseInfo)
                    }
                }
            }
            else -> {
                for (listener in service.a) {
                    val manager = listener as BillingManagerImpl
                    if (isPremium) {
                        // This product id only turns on the ad flag and leaves the premium state
                        // unchanged.
                        if (purchaseInfo.k == "pencil.sketch.photo.pencilsketch.removeads") {
                            (manager.adController as AdControllerImpl).onAdStateChanged.value = true
                        } else {
                            (manager.premiumStateRepository as PremiumStateRepositoryImpl).setPremiumState()
                            (manager.adController as AdControllerImpl).onAdStateChanged.value = true
                        }
                    } else {
                        // When isPremium is false, the purchase goes to onProductPurchased instead
                        // of changing state here.
                        manager.onProductPurchased(purchaseInfo)
                    }
                }
            }
        }
    }
}
