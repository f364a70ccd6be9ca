package com.belrozo.videobox;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;

/**
 * Meeting-level feature checks: a view-only meeting (from the SDK's meeting control), my
 * breakout-room moderator role, and the feature switches the engine holds.
 */
public final class MeetingFeatureHelper {

    private MeetingFeatureHelper() {
    }

    /** The meeting's bottom toolbar is shown (the app did not turn it off). */
    public static boolean isBottomBarEnabled() {
        return !com.belrozo.videobox.sdk.MeetingUiConfigManager.getInstance().isNoBottomToolbar();
    }

    public static boolean isViewOnlyMeeting() {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        ConfInstManager mgr = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        return mgr.getConfEventBus().isViewOnlyMeeting(mgr.getActiveConfInstInfo());
    }

    /** I moderate breakout rooms (in the default instance). */
    public static boolean isBOModerator() {
        CmmUser myself = ConfInstMgr.getInstance().getConfInst(1).getMyself();
        return myself != null && myself.isBOModerator();
    }

    public static boolean isFeatureEnabled() {
        return isFeatureEnabledImpl();
    }

    public static boolean isFeatureDisabled() {
        return isFeatureDisabledImpl();
    }

    public static boolean isFeatureBlocked() {
        return isFeatureBlockedImpl();
    }

    /** Direct share (sharing to a room system from this device) is turned off for the meeting. */
    public static boolean isDirectShareDisabled() {
        return isDirectShareDisabledImpl();
    }

    /** The account's AI Companion policy binds hosts and co-hosts too. */
    public static boolean isAiPolicyAppliedToHost() {
        return isAiPolicyAppliedToHostImpl();
    }

    /** The telephone (dial-in) info dialog is turned off for this meeting. */
    public static boolean isTelephoneInfoDialogDisabled() {
        return isTelephoneInfoDialogDisabledImpl();
    }

    private static native boolean isTelephoneInfoDialogDisabledImpl();

    private static native boolean isFeatureEnabledImpl();

    private static native boolean isFeatureDisabledImpl();

    private static native boolean isFeatureBlockedImpl();

    private static native boolean isDirectShareDisabledImpl();

    private static native boolean isAiPolicyAppliedToHostImpl();

    public static boolean canShowControls() {
        return canShowControlsImpl();
    }

    public static boolean isFocusMode() {
        return isFocusModeImpl();
    }

    public static boolean shouldRefreshOnQaStatusChange() {
        return shouldRefreshOnQaStatusChangeImpl();
    }

    private static native boolean canShowControlsImpl();
    private static native boolean isFocusModeImpl();
    private static native boolean shouldRefreshOnQaStatusChangeImpl();

    /** Bullet emojis are restricted (sent only while the webinar allows them). */
    public static boolean isBulletEmojiRestricted() {
        return isBulletEmojiRestrictedImpl();
    }

    private static native boolean isBulletEmojiRestrictedImpl();

    /** The animation shown when a video is pinned or unpinned is turned off. */
    public static boolean isPinVideoAnimationDisabled() {
        return isPinVideoAnimationDisabledImpl();
    }

    private static native boolean isPinVideoAnimationDisabledImpl();
}
