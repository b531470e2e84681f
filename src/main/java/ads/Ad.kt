/*
 * Keeps at most one loaded full-screen ad per unit id: preload fetches only while enabled and
 * nothing is held, and show consumes the held ad, then preloads again once it closes.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class Ad(val adUnitId: String) {
    var onLoaded = {}
    private var enabled = true
    private var loaded: InterstitialAd? = null

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        preload()
    }

    fun isDisabled() = !enabled

    fun preload() {
        if (enabled && loaded == null) InterstitialAd.load(App.context, adUnitId, createAdRequest()) {
            loaded = it
            onLoaded()
        }
    }

    fun show(activity: Activity, onClosed: () -> Unit) {
        val ad = loaded
        if (ad == null || isDisabled()) return onClosed()
        // Cleared before showing, so a second show call made while this ad is up gets onClosed at
        // once instead of the same ad again.
        loaded = null
        ad.show(activity) {
            onClosed()
            preload()
        }
    }

    fun createAdRequest() = AdRequest()
}

class BannerAdListener(private val bannerAd: Ad) : AdListener() {
    override fun onAdLoaded() = bannerAd.onLoaded()
}
