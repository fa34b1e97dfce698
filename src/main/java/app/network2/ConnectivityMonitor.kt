/*
 * Tracks whether any network offers internet and reports changes to a listener. On construction it
 * registers a callback for networks with the internet capability. Each onAvailable or onLost event
 * recomputes the overall state from all current networks and passes a single boolean to the
 * listener. isConnected answers on demand with the same capability check, and shutdown unregisters
 * the callback.
 */
package app.network2

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class ConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkMonitor.ConnectivityListener,
) : NetworkMonitor {
    companion object {
        /**
         * The changed network counts as connected only when it was added, whatever the system
         * still lists for it; every other network needs the internet capability. Example: losing
         * Wi-Fi while mobile data has internet still reports connected = true.
         */
        private fun notifyListener(monitor: ConnectivityMonitor, network: Network, added: Boolean) {
            val isConnected = monitor.connectivityManager.allNetworks.firstOrNull { n ->
                if (n == network) added
                else {
                    val capabilities = monitor.connectivityManager.getNetworkCapabilities(n)
                    capabilities?.hasCapability(NET_CAPABILITY_INTERNET) == true
                }
            } != null
            monitor.listener.onConnectivityChanged(connected = isConnected)
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = notifyListener(
            monitor = this@ConnectivityMonitor,
            network = network,
            added = true
        )

        override fun onLost(network: Network) = notifyListener(
            monitor = this@ConnectivityMonitor,
            network = network,
            added = false
        )
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    override fun isConnected(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasCapability(NET_CAPABILITY_INTERNET) == true
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(
            networkCallback
        )
    }
}
