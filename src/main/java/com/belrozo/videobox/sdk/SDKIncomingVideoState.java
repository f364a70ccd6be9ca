package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;

/**
 * Whether the app asked the SDK to stop receiving other participants' video, as last set through
 * the video controller.
 */
public class SDKIncomingVideoState {
    private static final SDKIncomingVideoState instance = new SDKIncomingVideoState();

    private volatile boolean incomingVideoStopped;

    @NonNull
    public static SDKIncomingVideoState getInstance() {
        return instance;
    }

    public void setIncomingVideoStopped(boolean stopped) {
        incomingVideoStopped = stopped;
        SdkConfManager.getInstance().notifyIncomingVideoStopped(stopped);
    }

    public boolean isIncomingVideoStopped() {
        return incomingVideoStopped;
    }
}
