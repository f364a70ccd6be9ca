/*
 * Reads connectivity information from the system ConnectivityManager and writes it to the log as
 * JSON. internetCapabilities and activeNetworkCapabilities query the manager afresh on every read,
 * so their results reflect the current state. logNetworkDetails reads both and converts each
 * NetworkCapabilities with toJson before logging the pretty-printed result.
 */
package app.contacts4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.datetime.KeepAnnotation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.auth.LoggingService
import org.json.JSONArray
import org.json.JSONObject

/**
 * Provides information about the device's network connectivity
 */
@KeepAnnotation
class NetworkInfoProvider @Inject constructor(@param:ApplicationContext
                                              val context: Context
) {
    /**
     * Gets the capabilities of all networks that are capable of connecting to the internet
     * over Wi-Fi, cellular or ethernet.
     *
     * Being capable of connecting to the internet doesn't mean a network currently has
     * an active connection.
     */
    val internetCapabilities: List<NetworkCapabilities>
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networks = connectivityManager.allNetworks
            // Networks for which the manager returns no capabilities are dropped rather than
            // failing the list.
            val networkCapabilities = networks.mapNotNull {
                connectivityManager.getNetworkCapabilities(it)
            }
            return networkCapabilities.filter {
                // A network must report the internet capability and at least one of the three
                // transports, so for example one with only a Bluetooth transport is left out.
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    listOf(
                        NetworkCapabilities.TRANSPORT_WIFI,
                        NetworkCapabilities.TRANSPORT_CELLULAR,
                        NetworkCapabilities.TRANSPORT_ETHERNET)
                    .any { transport -> it.hasTransport(transport) }
            }
        }

    /**
     * Gets the active network's capabilities, or null if there is no active network.
     *
     * Note: this will only give you one active network, even if there may be several.
     */
    val activeNetworkCapabilities: NetworkCapabilities?
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // Null when the device has no default network, and then no capabilities are looked up.
            return if (activeNetwork != null) {
                connectivityManager.getNetworkCapabilities(activeNetwork)
            } else {
                null
            }
        }

    fun logNetworkDetails() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val result = JSONObject()
        // The output holds apiVersion, allNetworks as an array of the filtered networks, and
        // activeNetwork, and is printed with an indent of 2.
        result.put("apiVersion", Build.VERSION.SDK_INT)
        val internetCapabilitiesJSON = JSONArray()
        internetCapabilities.forEach { internetCapabilitiesJSON.put(toJson(it)) }
        result.put("allNetworks", internetCapabilitiesJSON)
        // Without an active network the string "null" is stored, because JSONObject.put with a
        // null value would remove the key instead.
        result.put("activeNetwork", activeNetworkCapabilities?.let { toJson(it) } ?: "null")
        LoggingService.info("Network details: ${result.toString(2)}")
    }

    private fun toJson(networkCapabilities: NetworkCapabilities): JSONObject {
        val json = JSONObject()
        json.put("internet", networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        json.put("transport_wifi", networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        json.put("transport_cellular", networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        json.put("transport_ethernet", networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        // signalStrength exists only from Android Q on, so older devices omit this key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The value is either the text UNSPECIFIED or the integer strength, so readers must
            // accept both types.
            json.put("signal_strength", when (networkCapabilities.signalStrength) {
                NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED -> {
                    "UNSPECIFIED"
                }
                else -> {
                    networkCapabilities.signalStrength
                }
            })
        }
        json.put("upstream_bandwidth_kbps", networkCapabilities.linkUpstreamBandwidthKbps)
        json.put("downstream_bandwidth_kbps", networkCapabilities.linkDownstreamBandwidthKbps)
        // metered, usesVpn, congested and restricted are the negations of the NOT_ capabilities,
        // so true means the limitation applies.
        json.put("metered", !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED))
        json.put("usesVpn", !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))
        // NOT_CONGESTED is available only from Android P on, so congested is absent below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            json.put("congested", !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED))
        }
        json.put("restricted", !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED))
        json.put("validated", networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        json.put("hasCaptivePortal", networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL))
        return json
    }
}
