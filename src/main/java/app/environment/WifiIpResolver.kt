/*
 * Turns the Wi-Fi connection's integer IPv4 address into text, returning an empty string when
 * there is no Wi-Fi service and null when the address bytes are rejected.
 */
package app.environment

import android.content.Context
import android.net.wifi.WifiManager
import app.auth.LoggingService
import app.datetime.KeepAnnotation
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteOrder

@KeepAnnotation
object WifiIpResolver
{
    fun getWifiIpAddress(context: Context): String?
    {
        val wifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager?
            ?: return ""

        val wifiInfo = wifiManager.connectionInfo
        val ip = wifiInfo.ipAddress

        // On little-endian devices the bytes are reversed so the first address octet sits in the
        // most significant byte.
        val bigIntegerAddress = if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            Integer.reverseBytes(ip)
        } else {
            ip
        }

        // The array's length depends on the value, and getByAddress rejects lengths other than 4
        // or 16.
        val byteAddress = BigInteger.valueOf(bigIntegerAddress.toLong()).toByteArray()
        return try {
            InetAddress.getByAddress(byteAddress).hostAddress
        } catch (ex: UnknownHostException) {
            LoggingService.log("WIFIIP Unable to get host address.")
            null
        }
    }
}
