/*
 * A process-wide singleton keeps listeners in a copy-on-write list; notifyChanged passes no state,
 * so each listener reads the new state itself.
 */
package us.zoom.business.common;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.business.interfaces.ConnectStateListener;

/**
 * Passes connection-state changes on to every registered listener.
 */
public class ConnectStateNotifier {

    @NonNull
    private static final ConnectStateNotifier instance = new ConnectStateNotifier();

    @NonNull
    private final CopyOnWriteArrayList<ConnectStateListener> listeners = new CopyOnWriteArrayList<>();

    @NonNull
    public static ConnectStateNotifier getInstance() {
        return instance;
    }

    public void addListener(@NonNull ConnectStateListener listener) {
        // addIfAbsent drops a second add of the same listener, so it gets one onChanged per
        // notification.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(@NonNull ConnectStateListener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        // The loop walks a snapshot, so listeners may remove themselves inside onChanged.
        for (ConnectStateListener listener : listeners) {
            listener.onChanged();
        }
    }
}
