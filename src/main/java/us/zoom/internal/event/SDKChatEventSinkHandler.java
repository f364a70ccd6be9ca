/*
 * Native code calls the private sink methods, and each one hands its event to every registered
 * listener in turn, with the same arguments. Listeners get in only through addListener, which
 * takes ISDKChatEventListener, so the casts in the sinks hold. The single instance is created
 * lazily on the first getInstance call.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import us.zoom.internal.jni.bean.MessageRevokeInfo;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the meeting chat's message events coming from native code (received, edited, revoked); callbacks run on the calling thread.
 */
public class SDKChatEventSinkHandler {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully
     * constructed instance.
     */
    private static volatile SDKChatEventSinkHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKChatEventSinkHandler getInstance() {
        // Checked again inside the lock because two threads can both see null above; only the
        // first thread to enter creates the instance.
        if (null == sInstance) {
            synchronized (SDKChatEventSinkHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKChatEventSinkHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ISDKChatEventListener listener) {
        // Null listeners are dropped, so the sinks never call a method on null.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(ISDKChatEventListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    private void indicateEditMessageSink(String sInfo) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKChatEventListener) listener).indicateEditMessage(sInfo);
        }
    }

    private void indicateMessageReceivedSink(String sInfo) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKChatEventListener) listener).indicateMessageReceived(sInfo);
        }
    }

    private void indicateRevokeMessageResultSink(MessageRevokeInfo message, boolean canRevokeAnyone) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKChatEventListener) listener).indicateRevokeMessageResult(message, canRevokeAnyone);
        }
    }

    public interface ISDKChatEventListener extends FeatureMarker {
        void indicateEditMessage(String sInfo);
        void indicateMessageReceived(String sInfo);
        void indicateRevokeMessageResult(MessageRevokeInfo message, boolean canRevokeAnyone);
    }

    /**
     * The bodies are empty, so a listener can extend this class and override only the events it
     * needs.
     */
    public static class SimpleSDKChatEventListener implements ISDKChatEventListener {
        @Override
        public void indicateEditMessage(String sInfo) {
        }

        @Override
        public void indicateMessageReceived(String sInfo) {
        }

        @Override
        public void indicateRevokeMessageResult(MessageRevokeInfo message, boolean canRevokeAnyone) {
        }
    }
}

