/*
 * Reports whether the active network carries VPN transport; the result is false when there is no
 * active network or it has no capabilities.
 */
package core

import ads.App
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_VPN

object VpnState {
    fun isConnected() = App.context.getSystemService(ConnectivityManager::class.java).run {
        getNetworkCapabilities(activeNetwork)?.hasTransport(TRANSPORT_VPN) == true
    }
}
