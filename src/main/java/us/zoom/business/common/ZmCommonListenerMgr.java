/*
 * A singleton keeps at most one network listener per ListenerType in an EnumMap. startListening
 * registers a single default-network callback, and both onAvailable and onLost call
 * notifyNetworkState. That method tells every registered listener without saying which change
 * happened. Listeners added before or after startListening are all reached, because the map is
 * read at each notification.
 */
package us.zoom.business.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;

/**
 * Tells the registered parts (one per type) when the device's network changes: the default
 * network became available or was lost.
 */
public final class ZmCommonListenerMgr {

    public enum ListenerType {
        Conf
    }

    public interface NetworkStateListener {
        void onNetworkState();
    }

    private static final ZmCommonListenerMgr INSTANCE = new ZmCommonListenerMgr();

    @NonNull
    private final EnumMap<ListenerType, NetworkStateListener> listeners = new EnumMap<>(ListenerType.class);
    /**
     * Set only after the callback is registered, so a start that returned early for want of a
     * context or ConnectivityManager can be tried again.
     */
    private boolean listening = false;

    private ZmCommonListenerMgr() {
    }

    @NonNull
    public static ZmCommonListenerMgr getInstance() {
        return INSTANCE;
    }

    /** Registers the type's listener; a later one of the same type replaces it. */
    public synchronized void addListener(@NonNull ListenerType type, @NonNull NetworkStateListener listener) {
        listeners.put(type, listener);
    }

    public synchronized void removeListener(@NonNull ListenerType type) {
        // Removing a type that has no listener leaves the map as it is.
        listeners.remove(type);
    }

    /** Starts following the default network (once; later calls do nothing). */
    public synchronized void startListening() {
        if (listening) {
            return;
        }
        Context context = ZmBaseApplication.getInstance();
        if (context == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                notifyNetworkState();
            }

            @Override
            public void onLost(@NonNull Network network) {
                notifyNetworkState();
            }
        });
        listening = true;
    }

    private void notifyNetworkState() {
        List<NetworkStateListener> current;
        // The values are copied under the lock and then called outside it, so a listener may add
        // or remove listeners while it runs without blocking or changing this loop.
        synchronized (this) {
            current = new ArrayList<>(listeners.values());
        }
        for (NetworkStateListener listener : current) {
            listener.onNetworkState();
        }
    }
}
