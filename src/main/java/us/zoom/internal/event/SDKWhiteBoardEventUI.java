package us.zoom.internal.event;

import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for web whiteboard state events coming from native code; callbacks run on the
 * calling thread.
 */
public class SDKWhiteBoardEventUI {

    private static SDKWhiteBoardEventUI sInstance = null;

    private final ListenerRegistry mListenerList = new ListenerRegistry();

    public static SDKWhiteBoardEventUI getInstance() {
        if (null == sInstance) {
            synchronized (SDKWhiteBoardEventUI.class) {
                if (null == sInstance) {
                    sInstance = new SDKWhiteBoardEventUI();
                }
            }
        }
        return sInstance;
    }

    public void addListener(SDKWhiteBoardEventListener listener) {
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(SDKWhiteBoardEventListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Invoked from native code with the web whiteboard event, its doc id (if any) and the user.
     */
    private void notifyWebWBStateChanged(int wwbEvent, @Nullable String msg, long userId) {
        for (Object listener : mListenerList.getAll()) {
            if (listener instanceof SDKWhiteBoardEventListener) {
                ((SDKWhiteBoardEventListener) listener).notifyWebWBStateChanged(wwbEvent, msg, userId);
            }
        }
    }

    public interface SDKWhiteBoardEventListener extends FeatureMarker {
        void notifyWebWBStateChanged(int wwbEvent, @Nullable String msg, long userId);
    }
}
