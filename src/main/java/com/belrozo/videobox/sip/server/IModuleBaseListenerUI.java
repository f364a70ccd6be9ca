package com.belrozo.videobox.sip.server;

import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * The engine's listener for the phone modules as a whole; the module listener UIs (PBX, Mitel, Avaya, SIP
 * integration) pass its handle to the engine when they are created.
 */
public class IModuleBaseListenerUI extends CallServiceBase {
    private static final String TAG = "IModuleBaseListenerUI";

    public static final IModuleBaseListenerUI instance = new IModuleBaseListenerUI();

    public static IModuleBaseListenerUI getInstance() {
        return instance;
    }

    public interface Listener extends FeatureMarker {
        void onModuleStateChanged();
    }

    public static class SimpleListener implements Listener {
        @Override
        public void onModuleStateChanged() {
        }
    }

    @Override
    protected long nativeInit() {
        return nativeInitImpl();
    }

    @Override
    protected void nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler);
            mNativeHandler = 0L;
        }
    }

    /** Called by the engine: a module's state changed. A listener's throwable goes to the default handler. */
    public void OnModuleStateChanged() {
        try {
            LogHelper.info(TAG, "OnModuleStateChanged");
            for (Object listener : mListenerList.getAll()) {
                if (listener instanceof Listener) {
                    ((Listener) listener).onModuleStateChanged();
                }
            }
        } catch (Throwable e) {
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    private native long nativeInitImpl();

    private native void nativeUninitImpl(long nativeHandle);
}
