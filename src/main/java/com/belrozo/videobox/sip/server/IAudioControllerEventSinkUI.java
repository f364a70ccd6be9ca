/*
 * Passes the engine's audio-source changes on to registered listeners. The engine calls
 * OnAudioSourceChanged on the shared instance, which logs the type and hands it to each entry in
 * the inherited listener list that implements Listener. nativeInit creates the engine side;
 * nativeUninit releases it.
 */
package com.belrozo.videobox.sip.server;

import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * The engine's phone audio controller event sink: the audio source (earpiece, speaker, headset ...) changed.
 */
public class IAudioControllerEventSinkUI extends CallServiceBase {
    private static final String TAG = "IAudioControllerEventSinkUI";

    public static final IAudioControllerEventSinkUI instance = new IAudioControllerEventSinkUI();

    public static IAudioControllerEventSinkUI getInstance() {
        return instance;
    }

    public interface Listener extends FeatureMarker {
        void OnAudioSourceChanged(int type);
    }

    /**
     * A no-op listener, so a subclass overrides only the callback it needs.
     */
    public static class SimpleListener implements Listener {
        @Override
        public void OnAudioSourceChanged(int type) {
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
            // Cleared after release so the released handle is not kept.
            mNativeHandler = 0L;
        }
    }

    /** Called by the engine: the audio source changed to this type. */
    public void OnAudioSourceChanged(int type) {
        try {
            LogHelper.info(TAG, "OnAudioSourceChanged, type:%d", type);
            for (Object listener : mListenerList.getAll()) {
                // Entries of other types in the shared list are skipped, not cast.
                if (listener instanceof Listener) {
                    ((Listener) listener).OnAudioSourceChanged(type);
                }
            }
        } catch (Throwable e) {
            // A throwable from a listener ends the loop, so later listeners miss this change; it
            // goes to the default handler if one is set, or is dropped.
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e);
            }
        }
    }

    private native long nativeInitImpl();

    private native void nativeUninitImpl(long nativeHandler);
}
