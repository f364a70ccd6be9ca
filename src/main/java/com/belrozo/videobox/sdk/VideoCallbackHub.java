package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * What the meeting UI asks of the SDK that embeds it; set once through SdkConfManager.setCallback.
 */
public interface VideoCallbackHub {
    /** The activity the meeting runs in. */
    @NonNull
    Class<? extends FragmentActivity> getConfActivityImplClass();

    boolean isCameraForceDisabled();

    interface IncomingVideoListener {
        void onStopIncomingVideo(boolean isStop);
    }
}
