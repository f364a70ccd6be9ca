package com.belrozo.videobox.sip.server;

/**
 * Base of the phone modules (PBX, PSI integrations): holds the engine's module handle; 0 means the module has no
 * native side, and the modules then skip every engine call.
 */
public abstract class IModuleBase {
    protected long mNativeHandler;

    public IModuleBase(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    public long getNativeHandle() {
        return mNativeHandler;
    }
}
