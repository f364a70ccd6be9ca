package com.belrozo.videobox.fragment.whiteboard.jni;

import androidx.annotation.Nullable;

/**
 * Java side of the native whiteboard manager outside meetings: the page's messages go to the
 * engine, and the engine's messages come back through OutWBMgrSink once the sender is registered.
 */
public class OutWbJniMgr {

    private OutWbJniMgr() {
    }

    public static void registerWBJSMessageSender() {
        registerWBJSMessageSenderImpl();
    }

    public static void unregisterWBJSMessageSender() {
        unregisterWBJSMessageSenderImpl();
    }

    /** Hands a message of the whiteboard page to the engine. */
    public static void onWBRecvJSMessage(@Nullable String json) {
        if (json == null) {
            return;
        }
        onWBRecvJSMessageImpl(json);
    }

    private static native void registerWBJSMessageSenderImpl();

    private static native void unregisterWBJSMessageSenderImpl();

    private static native void onWBRecvJSMessageImpl(String json);
}
