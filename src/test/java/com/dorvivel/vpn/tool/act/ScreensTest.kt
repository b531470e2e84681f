/*
 * Robolectric tests drive each screen directly: they click views or fire callbacks, then check
 * which activity was started, what was saved and whether the screen finished.
 */
package com.dorvivel.vpn.tool.act

import android.app.Activity
import android.app.ActivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dorvivel.vpn.tool.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Takes the most recently started intent off the activity's list and gives its class name
     * relative to the package.
     */
    private fun opened(activity: Activity) = shadowOf(activity).nextStartedActivity.component?.shortClassName

    @Test
    fun launch() {
        val app = getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fakes a running task whose top activity is the launch component.
        val top = ActivityManager.RunningTaskInfo().apply { topActivity = intent.component }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(top))
        val launch = buildActivity(LaunchActivity::class.java, intent).setup().get()
        // Advances the main looper's clock 11 seconds, so delayed posts from the launch screen run
        // before asserting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11))
        val home = opened(launch)
        println("Launch opened $home")
        assertEquals(".act.HomeActivity", home)
        assertTrue(launch.isFinishing)
    }

    @Test
    fun home() {
        val home = setupActivity(HomeActivity::class.java)
        home.findViewById<View>(R.id.regionsBtn).performClick()
        home.findViewById<View>(R.id.textBtn).performClick()
        // Intents come back newest first, so the text click, made last, is read before the regions
        // one.
        assertEquals(".act.TextActivity", opened(home))
        assertEquals(".act.RegionsActivity", opened(home))
    }

    @Test
    fun regions() {
        val regions = setupActivity(RegionsActivity::class.java)
        // Clicks the third row, position 2, which the adapter maps to region number 2.
        regions.findViewById<ViewGroup>(R.id.recyclerView).getChildAt(2).performClick()
        assertTrue(shadowOf(regions).nextStartedActivity.getBooleanExtra("newChoice", false))
        assertEquals(2L, settings.Settings.selectedRegion)
        assertTrue(regions.isFinishing)
    }

    @Test
    fun text() {
        val text = setupActivity(TextActivity::class.java)
        val webView = text.findViewById<WebView>(R.id.webView)
        assertEquals(text.getString(R.string.text_link), shadowOf(webView).lastLoadedUrl)
        // Fires the client's page-finished callback directly, as a completed load would.
        shadowOf(webView).webViewClient.onPageFinished(webView, "")
        assertFalse(text.findViewById<View>(R.id.cardWait).isShown)
    }
}
