// Stand-in for the Google Mobile Ads SDK (not rebuilt): each load is filled at once.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdRequest

open class AdListener {
    open fun onAdLoaded() {}
}

class AdSize {
    companion object {
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize()
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId = ""
    var adListener = AdListener()

    fun setAdSize(size: AdSize) {}
    fun loadAd(request: AdRequest) = adListener.onAdLoaded()
    fun pause() {}
    fun resume() {}
    fun destroy() {}
}
