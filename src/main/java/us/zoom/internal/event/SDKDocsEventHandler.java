/*
 * Fans out document events to every registered SDKDocEventListener, synchronously on the calling
 * thread. A lazily created singleton owns the listener registry and a native handle; initialize
 * obtains the handle when none is held, and unInit releases it and resets it to 0 so initialize
 * can run again. The three onNotifyEvent methods differ only in payload (none, bytes or string)
 * and are private, so no other Java class can call them directly, while onPostJsonMessage is
 * public.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

public class SDKDocsEventHandler {
    private static final String TAG = "SDKDocsEventHandler";

    private static SDKDocsEventHandler sInstance = null;

    private final ListenerRegistry mListenerList = new ListenerRegistry();

    private long mNativeHandle;

    public static SDKDocsEventHandler getInstance() {
        if (null == sInstance) {
            synchronized (SDKDocsEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKDocsEventHandler();
                }
            }
        }
        return sInstance;
    }

    /**
     * Does nothing while a handle is held; otherwise runs nativeInit and stores the handle, and a
     * failure is only logged, leaving the previous value.
     */
    public void initialize() {
        if (mNativeHandle != 0) {
            return;
        }
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "initialize failed");
        }
    }

    /**
     * Only a non-zero handle is passed to nativeUninit, and it is cleared afterwards, so a second
     * call does nothing.
     */
    public void unInit() {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    /**
     * Null is ignored; nothing here checks whether the listener is already registered before
     * adding it.
     */
    public void addListener(SDKDocEventListener listener) {
        if (listener == null) {
            return;
        }

        mListenerList.add(listener);
    }

    public void removeListener(SDKDocEventListener listener) {
        mListenerList.remove(listener);
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    private void onNotifyEventWithVoid(int eventType) {;
        // Entries that are not SDKDocEventListener are skipped by the instanceof check instead of
        // failing a cast; listeners run one after another on this thread, so one that throws stops
        // delivery to those after it.
        for (Object listener: mListenerList.getAll()) {
            if (listener instanceof SDKDocEventListener) {
                ((SDKDocEventListener) listener).onNotifyEventWithVoid(eventType);
            }
        }
    }

    private void onNotifyEventWithBytes(int eventType, @NonNull byte[] data) {
        for (Object listener: mListenerList.getAll()) {
            if (listener instanceof SDKDocEventListener) {
                ((SDKDocEventListener) listener).onNotifyEventWithBytes(eventType, data);
            }
        }
    }

    private void onNotifyEventWithString(int eventType, @NonNull String data) {
        for (Object listener: mListenerList.getAll()) {
            if (listener instanceof SDKDocEventListener) {
                ((SDKDocEventListener) listener).onNotifyEventWithString(eventType, data);
            }
        }
    }

    /**
     * Dispatched like the private notify methods; jsonMessage and waitTime are passed to each
     * listener unchanged.
     */
    public void onPostJsonMessage(@NonNull String jsonMessage, int waitTime) {
        for (Object listener: mListenerList.getAll()) {
            if (listener instanceof SDKDocEventListener) {
                ((SDKDocEventListener) listener).onPostJsonMessage(jsonMessage, waitTime);
            }
        }
    }

    public interface SDKDocEventListener extends FeatureMarker {
        void onNotifyEventWithString(int eventType, @NonNull String data);

        void onNotifyEventWithBytes(int eventType, @NonNull byte[] data);

        void onNotifyEventWithVoid(int eventType);

        void onPostJsonMessage(@NonNull String jsonMessage, int waitTime);
    }
}
