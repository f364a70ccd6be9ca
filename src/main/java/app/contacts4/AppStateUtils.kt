/*
 * Static helpers for process and network state. Foreground status comes from the process-wide
 * lifecycle, and isInBackground is simply its negation.
 */
package app.contacts4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.datetime.KeepAnnotation

@KeepAnnotation
class AppStateUtils {
  companion object AppStateChecker {

    val isInBackground: Boolean
      get() = !isAppForeground()

    fun isAppForeground(): Boolean {
      // STARTED or RESUMED counts as foreground, so a process whose activities are all stopped
      // reads as background.
      return ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    fun isNetworkAvailable(context: Context?): Boolean {
      if (context == null) return false

      val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val network = connectivityManager.getActiveNetwork()

      val capabilities = connectivityManager.getNetworkCapabilities(network)

      // Only cellular, Wi-Fi or Ethernet transport counts as available. With no active network the
      // capabilities are null and the result is false, and a Bluetooth-only link also gives false.
      return capabilities?.let {
        when {
          it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
          it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
          it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
          else -> false
        }
      } ?: false
    }
  }
}
