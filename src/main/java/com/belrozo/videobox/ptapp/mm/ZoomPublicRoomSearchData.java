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

    /** Asks for one page of public channels matching the keyword; the answer comes back through the UI callback. */
    public boolean search(@Nullable String keyword, int pageSize, int pageNum) {
        if (mNativeHandle == 0) {
            return false;
        }
        return searchImpl(mNativeHandle, keyword == null ? "" : keyword, pageSize, pageNum);
    }

    /** How many channels the searches so far have brought in. */
    public int getRoomCount() {
        if (mNativeHandle == 0) {
            return 0;
        }
        return getRoomCountImpl(mNativeHandle);
    }

    /** The channel found at this index, or null. */
    @Nullable
    public us.zoom.zmsg.model.MMZoomXMPPRoom getZoomXMPPRoomAt(int index) {
        if (mNativeHandle == 0 || index < 0) {
            return null;
        }
        String jid = getRoomJidAtImpl(mNativeHandle, index);
        if (jid == null || jid.isEmpty()) {
            return null;
        }
        return new us.zoom.zmsg.model.MMZoomXMPPRoom(jid, getRoomNameAtImpl(mNativeHandle, index));
    }

    private native boolean searchImpl(long nativeHandle, String keyword, int pageSize, int pageNum);

    private native int getRoomCountImpl(long nativeHandle);

    private native String getRoomJidAtImpl(long nativeHandle, int index);

    private native String getRoomNameAtImpl(long nativeHandle, int index);
}
