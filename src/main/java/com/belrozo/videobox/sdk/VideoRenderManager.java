package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;

/**
 * The SDK's video render units (kept by the meeting engine, which renders into the views).
 * Smallest version for VideoSourceHelper; the share area owns this class.
 */
public class VideoRenderManager {
    @NonNull
    private static final VideoRenderManager instance = new VideoRenderManager();

    private VideoRenderManager() {
    }

    @NonNull
    public static VideoRenderManager getInstance() {
        return instance;
    }

    /** My video source changed (an external source or the camera): the engine re-subscribes the units showing it. */
    public void onVideoSourceChanged() {
        onVideoSourceChangedImpl();
    }

    private native void onVideoSourceChangedImpl();
}
