package com.belrozo.videobox.sip.server;

/**
 * A recording's media file on the engine side, as a wrapper over its engine handle.
 */
public class CmmSIPMediaFileItem {
    private final long mNativeHandle;

    public CmmSIPMediaFileItem(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
