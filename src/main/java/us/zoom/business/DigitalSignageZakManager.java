/*
 * Keeps one process-wide registry of listeners for zak refresh results and fans success or failure
 * notifications out to them. The current zak, its validity and the session state are not stored
 * here; each call fetches them from the service held by BusinessAppManager.
 */
package us.zoom.business;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.common.BusinessAppManager;

public final class DigitalSignageZakManager {
    /**
     * This uses the holder idiom: INSTANCE is created when InstanceHolder is first initialized,
     * which the JVM does once, so every getInstance call returns the same manager.
     */
    public static class InstanceHolder {
        @NonNull
        private static final DigitalSignageZakManager INSTANCE = new DigitalSignageZakManager();
        @NonNull
        public static DigitalSignageZakManager getInstance() {
            return INSTANCE;
        }
    }

    @NonNull
    private final List<DigitalSignageZakListener> listeners = new ArrayList<>();

    private DigitalSignageZakManager() {
    }

    /**
     * Duplicates are detected with equals, so registering the same listener twice leaves one entry
     * and one callback per notification.
     */
    public void addListener(@NonNull DigitalSignageZakListener listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(@NonNull DigitalSignageZakListener listener) {
        listeners.remove(listener);
    }

    public interface DigitalSignageZakListener {

        /**
         * Failed to refresh zak for digital signage
         *
         * @param reasonCode simple failed reason
         */
        void onFailed(int reasonCode);

        /**
         * Refresh zak Success.
         *
         * @param zak latest zak
         */
        void onRefreshed(@NonNull String zak);
    }

    public void notifyFailed(int reason) {
        // Iterating over a copy lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException; such changes take effect from the next
        // notification.
        List<DigitalSignageZakListener> localListeners = new ArrayList<>(listeners);
        for (DigitalSignageZakListener listener : localListeners) {
            listener.onFailed(reason);
        }
    }

    public void notifyRefreshed(@NonNull String zak) {
        List<DigitalSignageZakListener> localListeners = new ArrayList<>(listeners);
        for (DigitalSignageZakListener listener : localListeners) {
            listener.onRefreshed(zak);
        }
    }

    public int getZoomSessionIDStateForZak2() {
        return BusinessAppManager.getInstance().getService().getZoomSessionIDStateForZak();
    }

    public boolean isDigitalSignageZakValid() {
        return BusinessAppManager.getInstance().getService().isCurrentDigitalSignageZakValid();
    }

    @Nullable
    public String getDigitalSignageZak2() {
        return BusinessAppManager.getInstance().getService().getDigitalSignageZak();
    }
}
