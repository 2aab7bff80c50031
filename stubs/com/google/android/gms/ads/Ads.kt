// Stand-in for the Google Mobile Ads SDK (an ad service is not rebuilt): it initialises, makes
// banner views of the requested size, and never fills a request.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

object MobileAds {
    var initialized = false
        private set

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** The standard 320x50 banner. */
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

/** A banner slot; no ad is ever delivered, so it stays empty at the ad size. */
class AdView(context: Context) : View(context) {
    private var adSize: AdSize? = null
    var adUnitId: String = ""

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    /**
     * No check that the size and ad unit id are set; the SDK throws if they aren't.
     */
    fun loadAd(request: AdRequest) {
        shown += this
    }

    fun destroy() {
        shown -= this
    }

    companion object {
        /** Banners that requested an ad and are not destroyed yet. */
        val shown = mutableListOf<AdView>()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        val size = adSize ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            resolveSize((size.width * density).toInt(), widthMeasureSpec),
            resolveSize((size.height * density).toInt(), heightMeasureSpec),
        )
    }
}
