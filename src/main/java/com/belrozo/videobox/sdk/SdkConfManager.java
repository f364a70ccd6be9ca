package com.belrozo.videobox.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.ConfAppHelper;

import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.DisclaimerReminderHelper;
import us.zoom.internal.MeetingStateHelper;
import us.zoom.internal.impl.ZoomSdkManager;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.sdk.DimensionType;
import us.zoom.sdk.DimensionValue;
import us.zoom.sdk.NewMeetingActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;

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

    @Nullable
    private Bitmap watermarkBitmap;

    /** The SDK's meeting settings ask the video units to show the watermark. */
    public boolean isWatermarkForced() {
        return ZoomMeetingSDKMeetingHelper.getInstance().isShowWatermark();
    }

    /** The bitmap the SDK app gave to draw over the video watermark; null draws none. */
    @Nullable
    public Bitmap getWatermarkBitmap() {
        return watermarkBitmap;
    }

    public void setWatermarkBitmap(@Nullable Bitmap bitmap) {
        watermarkBitmap = bitmap;
    }

    /** The SDK's share helper lets a share start now; why it cannot is not asked for here. */
    public boolean canShareScreen() {
        return ZoomMeetingSDKShareHelper.getInstance().canStartShare(new long[1]);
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
    /** The SDK's reminder helper, where the app hears of the disclaimers the meeting shows. */
    @Nullable
    private static DisclaimerReminderHelper getReminderHelper() {
        Object helper = ZoomSdkManager.getInstance().getReminderHelper();
        return helper instanceof DisclaimerReminderHelper ? (DisclaimerReminderHelper) helper : null;
    }

    /** A disclaimer dialog of the reminder type (raw) with this title is shown; false if nobody hears it. */
    public boolean showDisclaimerDialog(@NonNull BaseDialogFragment dialog, int type, @Nullable String title) {
        return registerDisclaimerListener(dialog, type, title, "");
    }

    /** As showDisclaimerDialog, with the disclaimer's id as the key its answer is reported under. */
    public boolean registerDisclaimerListener(@NonNull BaseDialogFragment dialog, int type, @Nullable String title, @Nullable String key) {
        DisclaimerReminderHelper helper = getReminderHelper();
        if (helper == null) {
            return false;
        }
        helper.showFragmentByTypeWithKey(type, dialog, title, key);
        return true;
    }

    /** The text (html) of the shown disclaimer of the reminder type, passed on as its content. */
    public void sendDisclaimerText(@Nullable String description, int type) {
        DisclaimerReminderHelper helper = getReminderHelper();
        if (helper != null) {
            helper.setTitleByIndex(description, type);
        }
    }

    public void showDisclaimer(@Nullable String description, int type) {
        sendDisclaimerText(description, type);
    }
    /**
     * Gives the texts of an SDK panel or window (type) the content font size the app set through
     * MeetingSettingsHelper.setDimensionConfig; nothing when it set none.
     */
    public void applyDimension(@NonNull SDKDimensionUIType type, @Nullable View view) {
        DimensionValue value = MeetingStateHelper.getDimensionValue(DimensionType.Panel_ContentFontSize);
        if (view == null || !(value instanceof DimensionValue.ValueSp)) {
            return;
        }
        // _16sp .. _32sp: the digits are the size.
        applyTextSize(view, Float.parseFloat(((DimensionValue.ValueSp) value).name().replaceAll("\\D", "")));
    }

    public void applyUIDimension(@NonNull SDKDimensionUIType type, @Nullable View view) {
        applyDimension(type, view);
    }

    private static void applyTextSize(@NonNull View view, float sp) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextSize(group.getChildAt(i), sp);
            }
        }
    }

    @NonNull
    private final java.util.concurrent.CopyOnWriteArrayList<VideoCallbackHub.IncomingVideoListener> incomingVideoListeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The listener hears each time the app stops or resumes receiving other participants' video. */
    public void addListener(@NonNull VideoCallbackHub.IncomingVideoListener listener) {
        if (!incomingVideoListeners.contains(listener)) {
            incomingVideoListeners.add(listener);
        }
    }

    public void removeListener(@NonNull VideoCallbackHub.IncomingVideoListener listener) {
        incomingVideoListeners.remove(listener);
    }

    void notifyIncomingVideoStopped(boolean isStop) {
        for (VideoCallbackHub.IncomingVideoListener listener : incomingVideoListeners) {
            listener.onStopIncomingVideo(isStop);
        }
    }
}
