package com.belrozo.videobox.sip.shortcut;

/**
 * The engine's phone app-shortcut API (the in-client apps the phone screens open), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPhoneAppShortcutAPI {
    private final long mNativeHandle;

    public IPhoneAppShortcutAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
