/*
 * Shows and hides two in-meeting panels: the AAN entry panel through AANPanelManager, and the AI
 * Companion dynamic notice bottom sheet. Each show or hide call checks the meeting state and
 * feature support first, and reports the outcome as an SDK error code instead of throwing. The
 * notice path keeps a static weak reference to the activity given to the show call. Hide and
 * update reuse that reference, so they act only after a successful show and while that activity is
 * still alive.
 */
package us.zoom.internal.impl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import com.belrozo.videobox.conference.ui.bottomsheet.DynamicNoticeBottomSheet;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAppSignalHelper;
import us.zoom.internal.view.AANPanelManager;
import us.zoom.sdk.InMeetingAANController;
import us.zoom.sdk.MobileRTCSDKError;

public class InMeetingAANControllerImpl implements InMeetingAANController {
    private static final String TAG = "InMeetingAANControllerImpl";

    // Activity that last showed the AI Companion notice
    private static WeakReference<FragmentActivity> activityRef = null;

    /**
     * 是否开启了AppSignal事件
     */
    public boolean isAppSignalEnabled() {
        return ZoomMeetingSDKAppSignalHelper.getInstance().isAANSupported();
    }

    public void updateDynamicNotice()
    {
        // Both an unset reference and an activity that has been collected come out as null here.
        FragmentActivity activity = activityRef == null ? null : activityRef.get();
        if ( activity == null ) {
            LogHelper.log(TAG, "updateDynamicNoticeForAICompanion fail for null activity");
            return ;
        }

        // A missing fragment is null, so it fails the instanceof test and falls to the else
        // branch.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("ZmAICompanionNoticeBottomSheet");
        if ( fragment instanceof DynamicNoticeBottomSheet) {
            ((DynamicNoticeBottomSheet)fragment).updateNotice();
        }
        else {
            LogHelper.log(TAG, "updateDynamicNoticeForAICompanion fail for null fragment");
        }
    }

    /**
     * 隐藏AAN入口面板
     */
    @Override
    public MobileRTCSDKError hideAANPanel() {
        // All three checks return the same wrong-usage code, so the caller cannot tell which one
        // failed.
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (!isAppSignalEnabled()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        AANPanelManager.dismiss();

        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError hideDynamicNoticeForAICompanionPanel() {
        // Gives wrong usage if no show has succeeded yet or the stored activity is gone.
        FragmentActivity activity = activityRef == null ? null : activityRef.get();
        if ( activity == null ) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if ( !MeetingStateHelper.isInMeeting() ) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        return DynamicNoticeBottomSheet.dismiss(activity.getSupportFragmentManager()) ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    /**
     * 显示AAN入口面板
     */
    @Override
    public MobileRTCSDKError showAANPanel(FragmentActivity fragmentActivity) {
        // The null check comes first, so a null activity reports an invalid parameter even outside
        // a meeting.
        if (fragmentActivity == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (!isAppSignalEnabled()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return AANPanelManager.show(fragmentActivity) ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_OTHER_ERROR;
    }

    @Override
    public MobileRTCSDKError showDynamicNoticeForAICompanionPanel(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }

        if (!MeetingStateHelper.checkMeetingState(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // The notice has its own support flag, separate from isAppSignalEnabled.
        if (!ZoomMeetingSDKAppSignalHelper.getInstance().isAICompanionNoticeSupported()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // The activity is stored only after every check, so a rejected call keeps the earlier one.
        activityRef = new WeakReference<>(fragmentActivity);

        // The result of show is not checked, so reaching this point always reports success.
        DynamicNoticeBottomSheet.show(fragmentActivity.getSupportFragmentManager());
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

}
