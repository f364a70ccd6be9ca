/*
 * Forwards the engine's attention-status events to registered Java listeners through a single
 * lazily built instance. getInstance creates it once, and construction calls nativeInit, whose
 * handle getNativeHandle later returns. Each OnUserAttentionStatusChanged call is passed to every
 * listener held in mListenerList.
 */
package com.belrozo.videobox.confapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Receives the engine's attention-tracking callbacks (a user's attention status changed) and hands
 * them to its listeners.
 */
public class AttentionTrackEventSinkUI {
    private static final String TAG = "AttentionTrackEventSinkUI";

    @Nullable
    private static AttentionTrackEventSinkUI instance;

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();
    /**
     * Stays 0 when nativeInit throws, so a 0 from getNativeHandle means initialization failed.
     */
    private long mNativeHandle = 0;

    /**
     * Synchronized so that two threads cannot each build an instance and call nativeInit twice.
     */
    @NonNull
    public static synchronized AttentionTrackEventSinkUI getInstance() {
        if (instance == null) {
            instance = new AttentionTrackEventSinkUI();
        }
        return instance;
    }

    private AttentionTrackEventSinkUI() {
        init();
    }

    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable t) {
            LogHelper.error(TAG, t, "init AttentionTrackEventSinkUI failed");
        }
    }

    private native long nativeInit();

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void addListener(@Nullable IAttentionTrackEventSinkUIListener listener) {
        if (listener == null) {
            return;
        }
        // Drops any earlier registration of the very same object before adding it, so a listener
        // is held once and receives each event once.
        for (FeatureMarker l : mListenerList.getAll()) {
            if (l == listener) {
                removeListener((IAttentionTrackEventSinkUIListener) l);
            }
        }
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IAttentionTrackEventSinkUIListener listener) {
        mListenerList.remove(listener);
    }

    /** Called by the engine. */
    protected void OnUserAttentionStatusChanged(int userId, boolean status) {
        try {
            for (FeatureMarker l : mListenerList.getAll()) {
                ((IAttentionTrackEventSinkUIListener) l).OnUserAttentionStatusChanged(userId, status);
            }
        } catch (Throwable e) {
            // A throwable from one listener ends the loop, so later listeners miss that event. The
            // throwable goes to the default uncaught-exception handler instead of propagating back
            // into the native caller.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public interface IAttentionTrackEventSinkUIListener extends FeatureMarker {
        void OnUserAttentionStatusChanged(int userId, boolean status);
    }

    public abstract static class SimpleAttentionTrackEventSinkUIListener implements IAttentionTrackEventSinkUIListener {
        @Override
        public void OnUserAttentionStatusChanged(int userId, boolean status) {
        }
    }
}
