package com.belrozo.videobox.sip.server;

/**
 * Base of the phone call services (PBX, PSI integrations): holds the engine's service handle (DEFAULT_VALUE, 0,
 * means none) and finds call items, as engine handles, by call id or by index.
 */
public abstract class ICallService {
    protected static final long DEFAULT_VALUE = 0L;

    protected long mNativeHandler;

    public ICallService(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    public long getNativeHandle() {
        return mNativeHandler;
    }

    public abstract long getCallItemByCallId(String callId);

    public abstract long getCallItemByIndex(int index);
}
