package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;

/**
 * The SDK's own camera capture in custom UI mode: it can be paused (for a camera switch) and
 * resumed. Pausing twice, or resuming when not paused, does nothing.
 */
public class SDKVideoCapture {
    private static final SDKVideoCapture instance = new SDKVideoCapture();

    private boolean paused;

    @NonNull
    public static SDKVideoCapture getInstance() {
        return instance;
    }

    public synchronized void pause() {
        if (!paused) {
            paused = true;
            pauseImpl();
        }
    }

    public synchronized void resume() {
        if (paused) {
            paused = false;
            resumeImpl();
        }
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    private native void pauseImpl();

    private native void resumeImpl();
}
