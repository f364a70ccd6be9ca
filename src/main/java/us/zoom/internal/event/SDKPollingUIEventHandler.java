/*
 * Passes polling events to registered ISDKPollingEventListener objects. One lazily created handler
 * owns a ListenerRegistry that addListener fills. Each private dispatch method loops over getAll()
 * and forwards its arguments unchanged, synchronously on the calling thread. The listener
 * interface has no default methods, so every implementer must supply all seven callbacks.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the polling events coming from native code: poll status, elapsed time,
 * question images, results, the poll document and the results of polling actions.
 */
public class SDKPollingUIEventHandler {
    /**
     * volatile lets the unlocked first check in getInstance see a handler that another thread
     * built under the lock.
     */
    private static volatile SDKPollingUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKPollingUIEventHandler getInstance() {
        // Double-checked locking: the second test under the class lock keeps two racing callers
        // from creating two handlers with separate listener lists.
        if (null == sInstance) {
            synchronized (SDKPollingUIEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKPollingUIEventHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ISDKPollingEventListener listener) {
        // A null listener is ignored, so the dispatch loops never cast a null added through this
        // method.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    // Called by native code.

    private void onPollingStatusChanged(int status, String pollingID) {
        // The cast holds because addListener accepts only ISDKPollingEventListener; if one
        // listener throws, the later ones miss the event.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKPollingEventListener) listener).onPollingStatusChanged(status, pollingID);
        }
    }

    private void onGetPollingDocElapsedTime(String pollingId, long elapsed) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKPollingEventListener) listener).onGetPollingDocElapsedTime(pollingId, elapsed);
        }
    }

    private void onPollingImageDownloaded(String pollingId, String questionId, String imagePath) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKPollingEventListener) listener).onPollingImageDownloaded(pollingId, questionId, imagePath);
        }
    }

    private void onPollingResultUpdated(String pollingId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKPollingEventListener) listener).onPollingResultUpdated(pollingId);
        }
    }

    private void onPollingInactive() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKPollingEventListener) listener).onPollingInactive();
        }
    }

    private void onPollingDocReceived() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKPollingEventListener) listener).onPollingDocReceived();
        }
    }

    /**
     * action, resCode and errMsg reach listeners as received; this class neither interprets the
     * codes nor checks errMsg for null.
     */
    private void onPollingActionResult(int action, String pollingID, int resCode, String errMsg) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKPollingEventListener) listener).onPollingActionResult(action, pollingID, resCode, errMsg);
        }
    }

    public interface ISDKPollingEventListener extends FeatureMarker {
        void onPollingStatusChanged(int status, String pollingID);

        void onGetPollingDocElapsedTime(String pollingId, long elapsed);

        void onPollingImageDownloaded(String pollingId, String questionId, String imagePath);

        void onPollingResultUpdated(String pollingId);

        void onPollingInactive();

        void onPollingDocReceived();

        void onPollingActionResult(int action, String pollingID, int resCode, String errMsg);
    }
}
