package com.belrozo.videobox.sip.server;

/**
 * The engine's call item, held by its handle (0: none; every engine call is then skipped): the call's type and
 * status as the engine reports them.
 */
public class ICallItemBase {

    protected long mNativeHandle;

    public ICallItemBase(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public int getCallType() {
        return mNativeHandle == 0L ? 0 : getCallTypeImpl(mNativeHandle);
    }

    public int getCallStatus() {
        return mNativeHandle == 0L ? 0 : getCallStatusImpl(mNativeHandle);
    }

    private native int getCallTypeImpl(long nativeHandle);

    private native int getCallStatusImpl(long nativeHandle);
}
