package com.velmeria.engage.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Broadcast receiver used to listen for network connections
 */
public class NetworkMonitorReceiver extends BroadcastReceiver {

    /**
     * Context object
     */
    private Context context;

    /**
     * Connectivity boolean flag
     */
    private boolean connected;

    /**
     * Default constructor
     *
     * @param context Context object used to set listener
     */
    public NetworkMonitorReceiver(Context context) {
        this.context = context;
        // Registers itself at construction, so unregister must be called with the same context
        // before it goes away.
        this.context.registerReceiver(this, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));
        // Seeds the flag with the current state because a broadcast may not arrive until the
        // network changes.
        this.connected = isNetworkConnected();
    }

    /**
     * Triggered on network state change
     *
     * @param context Context object
     * @param intent Intent object
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        connected = isNetworkConnected();
        ((ConnectivityListener) context).onConnectivityChanged(connected);
    }

    /**
     * Used to unregister receiver
     */
    public void unregister() {
        // Calling this twice, or before registration, makes the system throw.
        this.context.unregisterReceiver(this);
    }

    /**
     * Returns whether or not network is connected
     *
     * @return Is connected
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service or an active network is unavailable.
        NetworkInfo activeNetInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo()
                : null;
        return activeNetInfo != null && activeNetInfo.isConnected();
    }

    /**
     * Connectivity listener class
     */
    public interface ConnectivityListener
    {
        /**
         * Triggered when connection changes
         *
         * @param isConnected Boolean, true if connected
         */
        void onConnectivityChanged(boolean isConnected);
    }
}
