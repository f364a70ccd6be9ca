package com.belrozo.videobox.sdk;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.ConfAppHelper;

import us.zoom.internal.event.SDKConfUIEventHandler;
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
    private boolean keepConfResource = false;
    /** What the SDK side cleans when a meeting's leave completes; by default the state kept here. */
    @NonNull
    private LeaveHandler leaveHandler = new LeaveHandler() {
        @Override
        public void cleanupConf() {
            connectWaiting = false;
        }
    };

    public interface LeaveHandler {
        void cleanupConf();
    }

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

    /** A meeting runs inside the SDK right now. */
    public boolean isSdkConfActive() {
        return isSdkConfFlow() && ConfAppHelper.isConfAppReady();
    }

    /** Brings the SDK's meeting screen back to the front with the given return-to-meeting intent. */
    public void handleReturnToConfNotify(@NonNull Activity activity, @NonNull Intent intent) {
        intent.setClass(activity, getConfActivityImplClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    public boolean isCameraForceDisabled() {
        return callbackHub != null && callbackHub.isCameraForceDisabled();
    }

    @NonNull
    public LeaveHandler getLeaveHandler() {
        return leaveHandler;
    }

    /** Set by the SDK when the meeting's native resources must outlive its leave (the app reuses them). */
    public void setKeepConfResource(boolean keep) {
        keepConfResource = keep;
    }

    public boolean shouldKeepConfResource() {
        return keepConfResource;
    }

    /** My audio source in the meeting changed: the SDK's meeting listeners hear of it. */
    public void onAudioSourceTypeChanged(int audioSourceType) {
        SDKConfUIEventHandler.getInstance().onAudioSourceTypeChanged(audioSourceType);
    }

    /** Set while the meeting UI waits for the connection after the join screen closed. */
    public void setConnectWaiting(boolean waiting) {
        connectWaiting = waiting;
    }

    public boolean isConnectWaiting() {
        return connectWaiting;
    }

    /**
     * Inside the SDK the meeting has no PT process to broadcast to: the action is taken here and
     * true is returned; otherwise false, and the caller broadcasts it over IPC.
     */
    public boolean tryHandleBroadcast(int action, @Nullable byte[] param) {
        return isSdkConfFlow();
    }
}
