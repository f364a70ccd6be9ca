package app.datetime

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.MessagesRepository
import app.chat3.HttpRequest

/**
 * Checks for the app's lifecycle state, request categorization and
 * network availability.
 */
internal class CollectionUtils {
    /**
     * Shared checks.
     */
    internal companion object Checker {
        /**
         * Returns true when the process lifecycle is at least STARTED.
         */
        @KeepAnnotation
        fun isAppInForeground(): Boolean =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        /**
         * Returns true when the app is not in the foreground.
         */
        @KeepAnnotation
        fun isOffline(): Boolean = isAppInForeground().not()
        
        /**
         * Returns true for requests whose URL contains "messages/forward"
         * or is a channel messages URL.
         */
        @KeepAnnotation
        fun <T> isExcludedRequest(request: HttpRequest<T>): Boolean {
            // The URL comes from the wrapped request returned by request(), not from HttpRequest
            // itself.
            val url = request.asRequest().url
            // A plain substring match, so any URL containing "messages/forward", including in its
            // query string, counts as excluded.
            return url.contains("messages/forward") || MessagesRepository.isChannelMessagesUrl(url)

        }

        /**
         * Returns true if the active network, as reported by the system [ConnectivityManager],
         * uses a cellular, Wi-Fi or Ethernet transport.
         */
        @KeepAnnotation
        fun hasActiveNetwork(context: Context?): Boolean {
            // Without a context there is nothing to check; report no network.
            if (context == null) return false

            // activeNetwork is null when nothing is connected; getNetworkCapabilities then returns
            // null and the check yields false.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            // Comparing to true turns a null capabilities result into false, not a nullable
            // Boolean.
            return capabilities?.let {
                // Only these three transports count, so a network that uses only another
                // transport, such as VPN or Bluetooth, is reported as absent.
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } == true
        }
    }
}
