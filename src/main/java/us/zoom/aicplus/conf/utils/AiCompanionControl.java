/*
 * Static entry points that switch the AI summary and meeting-query features on or off through the
 * default conference status or instance. Each entry point also records in shared multi-instance
 * storage whether this user started or stopped the feature. The turn-on paths set a
 * started-by-myself flag, which the matching disclaimer handler later reads and clears, so a
 * user-initiated start leads to one automatic agreement. Each disclaimer handler also uses an
 * original-host-joined flag, so its host branch runs only until that flag is set.
 */
package us.zoom.aicplus.conf.utils;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;

public final class AiCompanionControl {

    /**
     * Returns false without touching storage when there is no default conference status. Otherwise
     * it marks the features named in requestFlags as self-started before sending the request, so
     * the disclaimer handlers see the mark. Example: 0x60 sets both marks, and 0x20 sets only the
     * summary one.
     */
    public static boolean turnOnAiCompanion(int requestFlags) {

        IDefaultConfStatus dCS = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (dCS == null) {
            return false;
        }

        boolean isFromClickForSummary = (requestFlags & 0x20) == 0x20;
        boolean isFromClickForQA = (requestFlags & 0x40) == 0x40;
        if (isFromClickForSummary) {

            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
        }
        if (isFromClickForQA) {

            ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(true);
        }
        return dCS.turnOnAICompanion(requestFlags);
    }

    /**
     * Records whether this user turned the summary on or off, then sends one of two conference
     * commands and returns its result; the storage flag stays written even if the command fails.
     */
    public static boolean toggleAiCompanion(boolean isOn) {
        if (isOn) {

            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(true);
        } else {

            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryTurnOffByMySelf(true);
        }

        return ConfInstMgr.getInstance().getBaseDefaultConfInst().handleConfCmd(isOn ? 269 : 270);
    }

    /**
     * Decides whether to agree to the summary disclaimer automatically, and returns true only when
     * it did. A host seen for the first time with summary off is just marked as joined. A
     * first-time host with summary on agrees and is marked. After that, only a pending
     * self-started mark leads to agreement, and the mark is cleared so it acts once.
     */
    public static boolean handleSummaryDisclaimer() {
        if (!ConfStateHelper.isConfReady()) {
            return false;
        }

        boolean isHost = ConfHelper.isHost();
        if (ConfHelper.shouldSkipDisclaimer()) {
            return false;
        }

        if (isHost && !ConfMultiInstStorageManagerForJava.getSharedStorage().isSummaryOriginalHostJoined()
                && !ConfHelper.isSmartSummaryOn()) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryOriginalHostJoined(true);
            return false;
        }
        if (isHost && !ConfMultiInstStorageManagerForJava.getSharedStorage().isSummaryOriginalHostJoined()) {

            ConfInstMgr.getInstance().getDefaultConfInst().agreeSmartSummaryDisclaimer(true);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryOriginalHostJoined(true);
            return true;
        }

        boolean isCompanionStartedByMySelf = ConfMultiInstStorageManagerForJava.getSharedStorage().isSummaryStartedByMySelf();
        if (isCompanionStartedByMySelf) {

            ConfInstMgr.getInstance().getDefaultConfInst().agreeSmartSummaryDisclaimer(true);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryStartedByMySelf(false);
            return true;
        }

        return false;
    }

    public static boolean turnOffAiCompanion(int requestFlags, boolean isFromDisagree) {

        IDefaultConfStatus dCS = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (dCS == null) {
            return false;
        }

        // Both turn-off marks are written before the request and stay set even if the request
        // fails.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setMeetingQuestionsTurnOffByMySelf(true);
        ConfMultiInstStorageManagerForJava.getSharedStorage().setSummaryTurnOffByMySelf(true);
        boolean result = false;
        // Hosts and co-hosts use a separate status call from attendees; both calls receive the
        // same flags and disagree marker.
        if (ZmCmmUserMultiHelper.getInstance().getDefaultInstUserSetting().isHostCoHost()) {
            result = dCS.turnOffAICompanionByHostCohost(requestFlags, isFromDisagree);
        } else {
            result = dCS.turnOffAICompanionByAttendee(requestFlags, isFromDisagree);
        }
        return result;
    }

    public static boolean setMeetingQueryEnabled(boolean isEnabled) {
        IDefaultConfStatus dCS = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (dCS == null) {
            return false;
        }
        // Enabling leaves a self-started mark for handleQueryDisclaimer to consume; disabling
        // marks the questions as turned off by this user.
        if (isEnabled) {

            ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(true);
        } else {

            ConfMultiInstStorageManagerForJava.getSharedStorage().setMeetingQuestionsTurnOffByMySelf(true);
        }
        return dCS.changeMeetingQueryStatus(isEnabled);
    }

    /**
     * Follows the same decision sequence as handleSummaryDisclaimer, but is keyed on the
     * meeting-query state and the AICompinoin flags, and agrees to the query disclaimer instead.
     */
    public static boolean handleQueryDisclaimer() {
        if (!ConfStateHelper.isConfReady()) {
            return false;
        }
        if (ConfHelper.shouldSkipDisclaimer()) {
            return false;
        }
        boolean isHost = ConfHelper.isHost();
        if (isHost && !ConfMultiInstStorageManagerForJava.getSharedStorage().isAICompinoinOriginalHostJoined()
                && !ConfHelper.isMeetingQueryOn()) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinOriginalHostJoined(true);
            return false;
        }
        if (isHost && !ConfMultiInstStorageManagerForJava.getSharedStorage().isAICompinoinOriginalHostJoined()) {

            ConfInstMgr.getInstance().getDefaultConfInst().agreeQueryDisclaimer(true);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinOriginalHostJoined(true);
            return true;
        }

        boolean isCompanionStartedByMySelf = ConfMultiInstStorageManagerForJava.getSharedStorage().isAICompinoinStartedByMySelf();
        if (isCompanionStartedByMySelf) {

            ConfInstMgr.getInstance().getDefaultConfInst().agreeQueryDisclaimer(true);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setAICompinoinStartedByMySelf(false);
            return true;
        }

        return false;
    }


    /** AI Companion starts by itself in this meeting (its auto-start toast replaces the disclaimer). */
    public static boolean isAutoStartEnabled() {
        return isAutoStartEnabledImpl();
    }

    /**
     * Answered in native code on every call; the Java side does no caching.
     */
    private static native boolean isAutoStartEnabledImpl();
}
