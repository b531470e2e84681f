/*
 * Shows a splash screen that enables and preloads the app's ads, fills a progress bar while this
 * activity stays on top of the task, then shows the open ad before moving to HomeActivity. The
 * open ad's load callback speeds up the bar. onStart and onStop toggle a flag that the loop
 * checks, so leaving the screen ends the loop.
 */
package com.dorvivel.vpn.tool.act

import ads.App
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import core.VpnState
import databinding.LaunchBinding
import f.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The first screen of the application.
 * It prepares the ads and fills a progress bar while it stays on top,
 * then shows the open ad.
 */
class LaunchActivity : BaseActivity() {

    /**
     * Set in onStart and cleared in onStop. isLaunchOnTop returns false while it is false, which
     * ends the progress loop and skips the ad.
     */
    private var isStarted = false

    private val binding: LaunchBinding by lazy {
        LaunchBinding.inflate(layoutInflater)
    }
    var isFastMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val openAd = App.openAd
        // Once the open ad has loaded, the remaining steps wait 20 ms instead of 100 ms.
        openAd.onLoaded = { isFastMode = true }
        openAd.setEnabled(true)
        App.interstitialAd.setEnabled(true)
        if (!VpnState.isConnected()) {
            App.connectAd.preload()
        }
        App.homeAd.preload()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        lifecycleScope.launch {
            var progress = INITIAL_PROGRESS
            // The pre-increment makes the bar show 1 through 99. That is 99 steps, about 9.9 s at
            // 100 ms each, or about 2 s if the ad loaded first.
            while (isLaunchOnTop() && ++progress < 100) {
                delay(if (isFastMode) 20L else 100L)
                binding.progressLaunch.progress = progress
            }
            if (isLaunchOnTop()) {
                // HomeActivity is started only from the ad's completion callback, so the splash
                // stays up until the ad flow ends.
                App.openAd.show(this@LaunchActivity) {
                    startActivity(Intent(this@LaunchActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun onStop() {
        isStarted = false
        super.onStop()
    }

    /**
     * True only while started and while the first running task's top activity has a class name
     * containing LaunchActivity.
     */
    private fun isLaunchOnTop(): Boolean = isStarted &&
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let { manager ->
            manager.getRunningTasks(1)?.get(0)?.topActivity?.className
                ?.contains("LaunchActivity") == true
        }

    /**
     * The empty body keeps Back from leaving the splash screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {}

    private companion object {

        const val INITIAL_PROGRESS = 0
    }
}
