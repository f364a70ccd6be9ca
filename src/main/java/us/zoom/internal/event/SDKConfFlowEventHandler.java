package us.zoom.internal.event;

import androidx.annotation.NonNull;


import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the join flow's events coming from native code: each step of connecting to a meeting (event), its result and the module it concerns.
 */
public class SDKConfFlowEventHandler {
    private static volatile SDKConfFlowEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKConfFlowEventHandler getInstance() {
        if (null == sInstance) {
            synchronized (SDKConfFlowEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKConfFlowEventHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ISDKConfFlowEventListener listener) {
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(ISDKConfFlowEventListener listener) {
        mListenerList.remove(listener);
    }

    /** Drops every listener when the SDK shuts down. */
    public void unInit() {
        mListenerList.clear();
    }

    // Called by native code.

    private void onConfFlowChangedSink(int event, int ret, int module) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKConfFlowEventListener) listener).onConfFlowChanged(event, ret, module);
        }
    }

    public interface ISDKConfFlowEventListener extends FeatureMarker {
        void onConfFlowChanged(int event, int ret, int module);
    }
}

