/*
 * Lists regions in a RecyclerView, with an adaptive banner ad when the banner ad is not disabled.
 * A tapped region is saved as the new choice, then HomeActivity reopens with a newChoice extra.
 * The banner's pause, resume and destroy follow the activity lifecycle through the nullable
 * adView. Both exits, system Back and the back button, finish the activity and then ask the
 * interstitial to show.
 */
package com.dorvivel.vpn.tool.act

import ads.App
import ads.BannerAdListener
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dorvivel.vpn.tool.v.Region
import core.RegionsAdapter
import core.VpnState
import databinding.RegionsBinding
import f.BaseActivity
import settings.Settings

/**
 * An activity where the user can see the regions and choose another one.
 *
 * Choosing a region other than the connected one saves it and opens [HomeActivity].
 */
class RegionsActivity : BaseActivity() {

    /**
     * Null when the banner ad is disabled, so each lifecycle call uses a safe call.
     */
    private var adView: AdView? = null

    private val regionsAdapter: RegionsAdapter by lazy(::RegionsAdapter)
    private val binding: RegionsBinding by lazy {
        RegionsBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        // finish() runs first, so the interstitial is shown over a finishing activity, and its
        // callback does nothing.
        App.interstitialAd.show(this) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val bannerAd = App.bannerAd
        if (!bannerAd.isDisabled()) {
            adView = AdView(this)
            binding.frameLayout.addView(adView)
            adView?.let { view ->
                // The banner is as wide as the screen, in dp
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                // Converts pixels to dp. For example, 1080 px at density 2.625 gives 411 dp.
                val adWidth = (metrics.widthPixels / metrics.density).toInt()
                view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth))
            }
            adView?.adUnitId = bannerAd.adUnitId
            adView?.adListener = BannerAdListener(bannerAd)
            adView?.loadAd(bannerAd.createAdRequest())
        }
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.recyclerView.adapter = regionsAdapter
        regionsAdapter.onRegionClick = { region: Region ->
            // The connected region is already the current choice
            if (!(VpnState.isConnected() && region.number == Settings.selectedRegion)) {
                // The number is written before HomeActivity starts, so Home opens after the save.
                Settings.preferences.putLong("regionSelected", region.number)
                regionsAdapter.notifyDataSetChanged()
                // HomeActivity receives newChoice set to true for every saved choice.
                val intent = Intent(this, HomeActivity::class.java).putExtra("newChoice", true)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    private companion object {

        const val INITIAL_INDEX = 0
    }
}
