/*
 * Tracks whether any network offers internet over Wi-Fi, cellular or Ethernet, and reports
 * changes. The constructor registers for connectivity broadcasts and takes a first reading. Each
 * broadcast reads the state again and stores it in isConnected. It then calls onConnectionChanged
 * on the given fragment, or on the receiving context when no fragment was given and that context
 * implements FragmentCallbacks. The registration made at construction lasts until unregister is
 * called.
 */
package app.zoom.meeting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment

class NetworkMonitorReceiver(
    private val context: Context,
    private val fragment: Fragment? = null,
    private val connectivityManager: ConnectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager
) : BroadcastReceiver() {
    var isConnected: Boolean = false
        private set

    init {
        // Because registration happens in init, creating an instance is enough to start receiving
        // broadcasts.
        context.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Initial state check
        isConnected = isNetworkAvailable(connectivityManager)
    }

    fun isNetworkAvailable(
        cm: ConnectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
    ): Boolean {
        // Checks every network, not just the default one, and returns true at the first with
        // internet capability and one of the three transports; with no networks it returns false.
        val activeNetworks = cm.allNetworks
        for (network in activeNetworks) {
            val capabilities = cm.getNetworkCapabilities(network)
            if (capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (
                        capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )
            ) {
                return true
            }
        }
        return false
    }

    fun checkConnection(): Boolean = isNetworkAvailable(connectivityManager)

    fun unregister() {
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Update connectivity state
        val connected = isNetworkAvailable(connectivityManager)
        isConnected = connected

        // Notify the appropriate listener based on whether fragment was provided
        if (fragment != null) {
            // If we have a fragment, try to find a listener in it
            if (fragment is FragmentCallbacks) {
                fragment.onConnectionChanged(connected)
            }
        } else if (context is FragmentCallbacks) {
            // If no fragment was provided, try to find one in the context
            context.onConnectionChanged(connected)
        }
    }

    interface FragmentCallbacks {
        /**
         * The body is empty by default, so implementers override it only if they need it.
         */
        fun onConnectionChanged(connected: Boolean) {
        }
    }
}
