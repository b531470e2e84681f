/*
 * Publishes the Application as a global context in onCreate and holds one shared Ad per unit id;
 * reading context before onCreate throws.
 */
package ads

import android.app.Application
import android.content.Context

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
        val openAd = Ad("open")
        val interstitialAd = Ad("interstitial")
        val connectAd = Ad("connect")
        val homeAd = Ad("home")
        val bannerAd = Ad("banner")
    }
}
