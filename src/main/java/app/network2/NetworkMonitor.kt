/*
 * Contract for checking internet connectivity, releasing the monitor, and receiving connected or
 * disconnected updates.
 */
package app.network2

interface NetworkMonitor {
    fun isConnected(): Boolean
    fun shutdown()

    interface ConnectivityListener {
        fun onConnectivityChanged(connected: Boolean)
    }
}
