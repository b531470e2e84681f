// Stand-in for the Google Mobile Ads SDK's full-screen ad: it closes as it shows.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest

class InterstitialAd {
    fun show(activity: Activity, onDismissed: () -> Unit) = onDismissed()

    companion object {
        fun load(context: Context, adUnitId: String, request: AdRequest, onLoaded: (InterstitialAd) -> Unit) =
            onLoaded(InterstitialAd())
    }
}
