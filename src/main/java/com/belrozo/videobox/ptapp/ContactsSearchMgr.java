package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

/**
 * The engine's contacts search manager, as a wrapper over its engine handle; its results come back through the
 * listener set on it.
 */
public class ContactsSearchMgr {
    private final long mNativeHandle;

    public ContactsSearchMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** Hands the engine the listener its search results go to; null removes it. */
    public void setListener(@Nullable IContactsSearchEventListenerUI listener) {
        if (mNativeHandle == 0) {
            return;
        }
        setListenerImpl(mNativeHandle, listener == null ? 0 : listener.getNativeHandle());
    }

    private native void setListenerImpl(long nativeHandle, long listenerHandle);
}
