package com.belrozo.videobox.sip.server.conference;

/**
 * The engine's PBX conference-call controller, as a wrapper over its engine handle, which the PBX call service hands out.
 */
public class ISIPConferenceControllerAPI {
    private final long mNativeHandle;

    public ISIPConferenceControllerAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
