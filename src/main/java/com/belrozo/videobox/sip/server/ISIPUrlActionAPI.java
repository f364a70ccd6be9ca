package com.belrozo.videobox.sip.server;

/**
 * The engine's SIP URL-action API (the phone's handling of tel:/sip: links and schema actions), as a wrapper
 * over its engine handle, which the PBX module and the PSI call service hand out.
 */
public class ISIPUrlActionAPI {
    private final long mNativeHandle;

    public ISIPUrlActionAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
