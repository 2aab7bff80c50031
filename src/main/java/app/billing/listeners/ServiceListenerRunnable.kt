package app.billing.listeners

import com.limurse.iap.IBillingService
import outlined.Outline

class ServiceListenerRunnable(@JvmField val service: IBillingService, flag: Boolean, kind: Int) :
    java.lang.Runnable {
    /**
     * Returns normally only when service.c is empty.
     */
    override fun run() {
        val service = this.service
        val iterator = service.c.iterator()
        if (iterator.hasNext()) {
            Outline.consume(iterator.next())
            throw NullPointerException()
        }
    }
}
