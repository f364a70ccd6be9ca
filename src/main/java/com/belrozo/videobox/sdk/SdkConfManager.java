package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.sdk.NewMeetingActivity;

/**
 * Where the meeting code reaches the SDK that embeds it: the hub the SDK sets at initialize, and
 * the state the meeting flow keeps for it.
 */
public class SdkConfManager {
    @Nullable
    private static VideoCallbackHub callbackHub;
    private static final SdkConfManager instance = new SdkConfManager();
    private boolean connectWaiting = false;

    private SdkConfManager() {
    }

    @NonNull
    public static SdkConfManager getInstance() {
        return instance;
    }

    public static void setCallback(@Nullable VideoCallbackHub hub) {
        callbackHub = hub;
    }

    @Nullable
    public static VideoCallbackHub getCallbackHub() {
        return callbackHub;
    }

    /** True once the SDK has set its hub, i.e. the meeting runs inside the SDK. */
    public boolean isSdkConfFlow() {
        return callbackHub != null;
    }

    @NonNull
    public Class<? extends FragmentActivity> getConfActivityImplClass() {
        return callbackHub != null ? callbackHub.getConfActivityImplClass() : NewMeetingActivity.class;
    }

    public boolean isCameraForceDisabled() {
        return callbackHub != null && callbackHub.isCameraForceDisabled();
    }

    /** Set while the meeting UI waits for the connection after the join screen closed. */
    public void setConnectWaiting(boolean waiting) {
        connectWaiting = waiting;
    }

    public boolean isConnectWaiting() {
        return connectWaiting;
    }
}
