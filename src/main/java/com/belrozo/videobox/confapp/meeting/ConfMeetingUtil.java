package com.belrozo.videobox.confapp.meeting;

import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;

/**
 * Meeting-wide checks used by the in-meeting features (Q&A, AI Companion).
 */
public final class ConfMeetingUtil {

    private ConfMeetingUtil() {
    }

    /** Connected and joined. */
    public static boolean isInMeeting() {
        return ConfAppHelper.isInMeeting();
    }

    /** The conference no longer runs. */
    public static boolean isMeetingEnded() {
        return !ConfHelper.isConfRunning();
    }

    /** Hosts and co-hosts answer questions. */
    public static boolean canAnswerQuestions() {
        return ConfHelper.isHostOrCoHost();
    }

    /** The meeting's features are restricted for this user. */
    public static boolean isRestricted() {
        return ConfFeatureHelper.isFeatureRestricted();
    }

    /** A regular meeting (not a webinar). */
    public static boolean isConfMeeting() {
        return ConfHelper.isConfRunning() && !ConfHelper.isWebinar();
    }

    /** Each AI feature's on-state also needs its enablement flag. */
    public static boolean isFeatureStatusCheckRequired() {
        return isFeatureStatusCheckRequiredImpl();
    }

    /** AI Companion is enabled in the current meeting (false before the SDK is initialized). */
    public static boolean isAicEnabled() {
        us.zoom.component.sdk.meetingsdk.MeetingSdkManager sdk = us.zoom.component.sdk.meetingsdk.MeetingSdkManager.INSTANCE;
        return sdk.isInitialized() && us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper.getAicPlusApi(sdk)
                .isAicEnabled(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    private static native boolean isFeatureStatusCheckRequiredImpl();

    /** The Q&A status toast is turned off. */
    public static boolean isQaToastDisabled() {
        return isQaToastDisabledImpl();
    }

    private static native boolean isQaToastDisabledImpl();

    /** Whether to keep checking for attendees left watching without a host: in a webinar, for a non-host. */
    public static boolean isHostCheckEnabled() {
        return com.belrozo.videobox.conference.helper.ConfHelper.isWebinar()
                && !com.belrozo.videobox.conference.helper.ConfHelper.isHost();
    }

    /** The client shows the newer focus-mode tip. */
    public static boolean isFocusTipSupported() {
        return isFocusTipSupportedImpl();
    }

    private static native boolean isFocusTipSupportedImpl();

    /** Notices are shown as tips rather than dialogs. */
    public static boolean shouldUseTipMode() {
        return shouldUseTipModeImpl();
    }

    private static native boolean shouldUseTipModeImpl();
}
