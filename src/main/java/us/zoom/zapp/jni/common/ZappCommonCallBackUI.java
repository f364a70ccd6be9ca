/*
 * Keeps, for one app instance, the callback UIs that the engine's results may go to, in a nested
 * registry reached through getBase. Pending UIs are keyed by request id and taken out once. Common
 * UIs form a list without duplicates, and a single default UI may be set or cleared. Every
 * registry method is synchronized on the Base object, so registrations from different threads do
 * not interleave.
 */
package us.zoom.zapp.jni.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.zoom.zapp.ZappCallbackRegistry;
import us.zoom.zapp.ZappCallbackUI;
import us.zoom.zapp.data.ZappAppInst;

/**
 * The engine's callback side for one Zapp instance: the UIs waiting for a request's result (by
 * request id), the common UIs that get every result, and a default one.
 */
public class ZappCommonCallBackUI {

    @NonNull
    private final ZappAppInst appInst;

    @NonNull
    private final Base base = new Base();

    public ZappCommonCallBackUI(@NonNull ZappAppInst appInst) {
        this.appInst = appInst;
    }

    @NonNull
    public Base getBase() {
        return base;
    }

    /** The callback UIs registered for this instance. */
    public static class Base implements ZappCallbackRegistry {
        /**
         * A second add under the same request id replaces the earlier UI.
         */
        private final Map<String, ZappCallbackUI> pendingCallbacks = new HashMap<>();
        private final List<ZappCallbackUI> commonCallbacks = new ArrayList<>();
        @Nullable
        private ZappCallbackUI defaultCallback;

        @Override
        public synchronized void addPendingCallbackUI(@NonNull String reqId, @NonNull ZappCallbackUI callbackUI) {
            pendingCallbacks.put(reqId, callbackUI);
        }

        @Nullable
        @Override
        public synchronized ZappCallbackUI removePendingCallbackUI(@NonNull String reqId) {
            // Returns null when nothing is pending for reqId; a UI once removed is not returned
            // again.
            return pendingCallbacks.remove(reqId);
        }

        @Override
        public synchronized void addCommonCallBackUI(@NonNull ZappCallbackUI callbackUI) {
            // contains compares with equals, so adding an equal UI twice keeps one entry.
            if (!commonCallbacks.contains(callbackUI)) {
                commonCallbacks.add(callbackUI);
            }
        }

        @Override
        public synchronized void removeCommonCallBackUI(@NonNull ZappCallbackUI callbackUI) {
            commonCallbacks.remove(callbackUI);
        }

        @Override
        public synchronized void setDefaultCommonCallbackUI(@Nullable ZappCallbackUI callbackUI) {
            defaultCallback = callbackUI;
        }
    }
}
