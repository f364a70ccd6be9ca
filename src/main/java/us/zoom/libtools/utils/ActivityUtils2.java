package us.zoom.libtools.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.Nullable;

/**
 * Network state, the audio line mode, and whether an activity is still alive.
 */
public class ActivityUtils2 {

    private ActivityUtils2() {
    }

    @Nullable
    private static NetworkCapabilities activeCapabilities(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    /** Whether there is a network that reaches the internet. */
    public static boolean isNetworkAvailable(@Nullable Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isNetworkConnected(@Nullable Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean hasDataNetwork(@Nullable Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(@Nullable Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * The kind of the active network: 0 none, 1 Wi-Fi, 2 cellular, 4 any other (ethernet, VPN,
     * Bluetooth).
     */
    public static int getNetworkType(@Nullable Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        if (caps == null) {
            return 0;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 2;
        }
        return 4;
    }

    public static boolean isActivityAlive(@Nullable Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The phone's audio line mode (AudioManager mode): 0 normal, 1 ringing, 2 in a phone call,
     * 3 in a VoIP call; 0 when there is no context.
     */
    public static int getCallLineType(@Nullable Context context) {
        if (context == null) {
            return AudioManager.MODE_NORMAL;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null ? audioManager.getMode() : AudioManager.MODE_NORMAL;
    }

    /**
     * How the app can carry the meeting's audio now: 1 over the network (VoIP), 2 only over the
     * phone line (no network, but telephony), 0 neither.
     */
    public static int getAppState(@Nullable Context context) {
        if (isNetworkAvailable(context)) {
            return 1;
        }
        if (context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return 2;
        }
        return 0;
    }

    /** The Wi-Fi PHY mode reported to the meeting engine for a WifiInfo Wi-Fi standard (the standard's own number). */
    public static int toActivePhymode(int wifiStandard) {
        return Math.max(wifiStandard, 0);
    }
}
