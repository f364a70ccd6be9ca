/*
 * Registers itself for connectivity broadcasts and, on each one, reads the active network from
 * ConnectivityManager and pushes the same snapshot to every listener. Registering and
 * unregistering are idempotent through a flag.
 */
package us.zoom.libtools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens for connectivity changes and tells its listeners the new network state.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    public interface NetworkStatusListener {
        void onNetworkStateChanged(boolean available, int networkType, String info, boolean isNetworkStable,
                int linkVPNType, String ipAddress);
    }

    /**
     * Copy-on-write, so a listener can add or remove listeners from inside its callback without
     * disturbing the loop in onReceive.
     */
    @NonNull
    private final List<NetworkStatusListener> mListeners = new CopyOnWriteArrayList<>();
    private boolean mRegistered;

    public void addListener(@Nullable NetworkStatusListener listener) {
        // Null and duplicates are ignored, so each listener is called at most once per broadcast.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(@Nullable NetworkStatusListener listener) {
        mListeners.remove(listener);
    }

    public boolean hasListeners() {
        return !mListeners.isEmpty();
    }

    public void register(@NonNull Context context) {
        if (!mRegistered) {
            // Registered on the application context, which unregister also uses, so any context of
            // the app can undo it.
            context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mRegistered = true;
        }
    }

    public void unregister(@NonNull Context context) {
        if (mRegistered) {
            context.getApplicationContext().unregisterReceiver(this);
            mRegistered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean available = info != null && info.isConnected();
        // -1 stands for no active network; otherwise the value is a ConnectivityManager TYPE_
        // constant.
        int networkType = info == null ? -1 : info.getType();
        String extraInfo = info == null ? null : info.getExtraInfo();
        // 1 only when the active network is a VPN, else 0.
        int linkVPNType = networkType == ConnectivityManager.TYPE_VPN ? 1 : 0;
        String ipAddress = null;
        if (available) {
            Network network = cm.getActiveNetwork();
            LinkProperties properties = network == null ? null : cm.getLinkProperties(network);
            if (properties != null) {
                for (LinkAddress address : properties.getLinkAddresses()) {
                    // Only the first link address is taken, IPv4 or IPv6 in whatever order the
                    // link lists them; the address is null when disconnected or when the link has
                    // none.
                    ipAddress = address.getAddress().getHostAddress();
                    break;
                }
            }
        }
        for (NetworkStatusListener listener : mListeners) {
            // The stability argument gets the same value as available.
            listener.onNetworkStateChanged(available, networkType, extraInfo, available, linkVPNType, ipAddress);
        }
    }
}
