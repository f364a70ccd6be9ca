package com.belrozo.videobox.ptapp.mm;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.callback.ZoomPublicRoomSearchUI;

/**
 * Thin wrapper over the engine's public channel search: joining a public channel, and the UI
 * callback its search and join results go to.
 */
public final class ZoomPublicRoomSearchData {
    private final long mNativeHandle;

    public ZoomPublicRoomSearchData(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** Asks to join the public channel with this jid; true when the request was sent. */
    public boolean joinRoom(@Nullable String jid) {
        if (mNativeHandle == 0 || jid == null || jid.isEmpty()) {
            return false;
        }
        return joinRoomImpl(mNativeHandle, jid);
    }

    /** Sends the search and join results to this UI callback. */
    public void setCallback(@Nullable ZoomPublicRoomSearchUI callback) {
        if (mNativeHandle == 0) {
            return;
        }
        setCallbackImpl(mNativeHandle, callback == null ? 0 : callback.getNativeHandle());
    }

    private native boolean joinRoomImpl(long nativeHandle, String jid);

    private native void setCallbackImpl(long nativeHandle, long callbackHandle);
}
