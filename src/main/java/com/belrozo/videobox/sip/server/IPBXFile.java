package com.belrozo.videobox.sip.server;

/** A file of a PBX message, as the engine holds it (its native handle). */
public class IPBXFile {
    private final long mNativeHandle;

    public IPBXFile(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
