/*
 * Relays smart name tag changes for a user to registered ICmmMultiStreamEventSink listeners on the
 * handler from MainThreadHandler. One lazily created instance holds the listener registry and a
 * native handle, where a handle of 0 means not initialized; initialize creates the handle once and
 * unInit releases it.
 */
package us.zoom.internal.event;

import android.os.Handler;

import com.belrozo.videobox.sdk.MainThreadHandler;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

public class SDKCmmMultiStreamEventSinkHandler {
    private static final String TAG = "SDKCmmMultiStreamEventSinkHandler";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SDKCmmMultiStreamEventSinkHandler instance;
    private ListenerRegistry mListenerList = new ListenerRegistry();
    private Handler handler = MainThreadHandler.getHandler();
    private long mNativeHandle = 0;

    private SDKCmmMultiStreamEventSinkHandler() {

    }


    public static SDKCmmMultiStreamEventSinkHandler getInstance() {
        if (instance == null) {
            synchronized (SDKCmmMultiStreamEventSinkHandler.class) {
                if (instance == null) {
                    instance = new SDKCmmMultiStreamEventSinkHandler();
                }
            }
        }
        return instance;
    }

    /**
     * A failing nativeInit is swallowed and mNativeHandle stays 0, so a later initialize call
     * tries again.
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {

        }
    }

    private boolean initialized() {
        return mNativeHandle != 0;
    }

    public void addListener(ICmmMultiStreamEventSink l) {
        if (l == null) {
            return;
        }

        // Entries that are the same object as l are removed first, so adding a listener again
        // replaces its earlier entry instead of duplicating it.
        FeatureMarker[] arrays = mListenerList.getAll();
        for(int i = 0 ; i< arrays.length ; i++) {
            Object preL = arrays[i];
            if(preL == l) {
                removeListener((ICmmMultiStreamEventSink) preL);
            }
        }

        mListenerList.add(l);
    }

    public void initialize() {
        if (!initialized()) {
            init();
        }
    }

    private native long nativeInit();

    private native void nativeUninit(long lHandle);

    public interface ICmmMultiStreamEventSink extends FeatureMarker{
        void onSmartNameTagChanged(long userId, int action);
    }

    public void onSmartNameTagChanged(final long userId, final int action) {
        // The registry is read when the posted task runs, not at call time, so a listener removed
        // before then is skipped; the cast holds because addListener only accepts this type.
        handler.post(() -> {
            FeatureMarker[] arrays = mListenerList.getAll();

            for (Object item: arrays) {
                ((ICmmMultiStreamEventSink)item).onSmartNameTagChanged(userId,action);
            }
        });
    }

    public static class SimpleCmmMultiStreamEventListener implements ICmmMultiStreamEventSink {

        @Override
        public void onSmartNameTagChanged(long userId, int action) {
            //default do nothing;
        }
    }

    public void removeListener(ICmmMultiStreamEventSink l) {
        mListenerList.remove(l);
    }

    public void unInit() {
        nativeUninit();
    }

    /**
     * Clearing the handle after release makes a second unInit a no-op and lets initialize create a
     * new handle.
     */
    private void nativeUninit() {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
            mNativeHandle = 0;
        }
    }

}
