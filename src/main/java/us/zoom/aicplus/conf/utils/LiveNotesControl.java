/*
 * Live notes helpers that query the policy, controller and app providers for the current
 * conference instance obtained from MeetingSdkManager, and run the live notes disclaimer flow.
 * getLiveNotesState feeds isLiveNotesStarted and isLiveNotesActive, and through the latter
 * shouldShowLiveNotes; state 1 is the only value treated as started. handleLiveNotesDisclaimer
 * follows the same host-first and self-started pattern as the AI Companion handlers. It answers by
 * enabling live notes rather than by agreeing to a disclaimer, and keeps its flags in shared
 * multi-instance storage.
 */
package us.zoom.aicplus.conf.utils;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProvider;
import com.belrozo.videobox.confapp.MeetingControllerProvider;
import com.belrozo.videobox.confapp.MeetingPolicyProvider;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.helper.ConfStateHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

public final class LiveNotesControl {

    /**
     * Requires both the feature switch and the absence of a feature restriction;
     * shouldShowLiveNotes repeats these checks before its state test.
     */
    public static boolean isLiveNotesAllowed() {
        return ConfHelper.isLiveNotesFeatureOn() && !ConfFeatureHelper.isFeatureRestricted();
    }

    public static boolean isLiveNotesSupported(@Nullable ConfInstInfo confInst) {
        return MeetingPolicyProvider.from(MeetingSdkManager.instance).isLiveNotesSupported(
                MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo());
    }

    public static int getLiveNotesState(@Nullable ConfInstInfo confInst) {
        return MeetingPolicyProvider.from(MeetingSdkManager.instance).getLiveNotesState(
                MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo());
    }

    public static void setLiveNotesEnabled(@Nullable ConfInstInfo confInst, boolean isEnabled) {
        ConfAppProvider.from(MeetingSdkManager.instance).setLiveNotesEnabled(
                MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo(), isEnabled);
    }

    /**
     * Returns true only when it enabled live notes. A first-time host with live notes not started
     * is just marked as joined. A first-time host with live notes started enables them again and
     * is marked. Later calls enable live notes only while a self-started mark is pending, and
     * clear that mark so it acts once.
     */
    public static boolean handleLiveNotesDisclaimer() {
        if (!ConfStateHelper.isConfReady()) {
            return false;
        }
        if (ConfHelper.shouldSkipDisclaimer()) {
            return false;
        }
        boolean isHost = ConfHelper.isHost();
        if (isHost && !ConfMultiInstStorageManagerForJava.getSharedStorage().isLiveNotesOriginalHostJoined()
                && !isLiveNotesStarted(null)) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setLiveNotesOriginalHostJoined(true);
            return false;
        }
        if (isHost && !ConfMultiInstStorageManagerForJava.getSharedStorage().isLiveNotesOriginalHostJoined()) {

            setLiveNotesEnabled(null, true);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setLiveNotesOriginalHostJoined(true);
            return true;
        }

        boolean isLiveNotesStartedByMySelf = ConfMultiInstStorageManagerForJava
                .getSharedStorage().isLiveNotesStartedByMySelf();
        if (isLiveNotesStartedByMySelf) {

            setLiveNotesEnabled(null, true);
            ConfMultiInstStorageManagerForJava.getSharedStorage().setLiveNotesStartedByMySelf(false);
            return true;
        }

        return false;
    }


    /**
     * Unlike isLiveNotesStarted, this also requires the policy to report support, so an
     * unsupported instance in state 1 is not active.
     */
    public static boolean isLiveNotesActive(@Nullable ConfInstInfo confInst) {
        return isLiveNotesSupported(confInst) && getLiveNotesState(confInst) == 1;
    }

    public static boolean isLiveNotesStarted(@Nullable ConfInstInfo confInst) {
        return getLiveNotesState(confInst) == 1;
    }

    public static boolean isLiveNotesCapable(@Nullable ConfInstInfo confInst) {
        return MeetingControllerProvider.from(MeetingSdkManager.instance).isLiveNotesCapable(
                MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo());
    }

    /**
     * Equivalent to isLiveNotesAllowed() && isLiveNotesActive(...): the feature is on, not
     * restricted, supported and in state 1, and any failed check returns false early.
     */
    public static boolean shouldShowLiveNotes(@Nullable ConfInstInfo confInst) {
        if (!ConfHelper.isLiveNotesFeatureOn()) {
            return false;
        }
        if (ConfFeatureHelper.isFeatureRestricted()) {
            return false;
        }

        if (!isLiveNotesActive(null)) {
            return false;
        }
        return true;
    }



    /** The live notes disclaimer may be shown: live notes are allowed and supported here. */
    public static boolean canShowDisclaimer(@Nullable ConfInstInfo confInst) {
        return isLiveNotesAllowed() && isLiveNotesSupported(confInst);
    }

    /** The engine still asks for the live notes disclaimer in the current conference instance. */
    public static boolean needShowDisclaimer(@Nullable ConfInstInfo confInst) {
        return MeetingSdkManager.instance.getMeetingContainer().getConfInst().getConfStatus().needPromptLiveNotesDisclaimer(
                MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo());
    }

    /** Live notes start by themselves in this meeting (the auto-start toast replaces the disclaimer). */
    public static boolean isAutoStartEnabled() {
        return isAutoStartEnabledImpl();
    }

    /**
     * Answered in native code; shouldShowTurnOnTips returns this same value, so changing one
     * changes the other.
     */
    private static native boolean isAutoStartEnabledImpl();

    /** The live notes turn-on tips (the auto-start toast) are shown instead of the disclaimer. */
    public static boolean shouldShowTurnOnTips() {
        return isAutoStartEnabled();
    }

    /** The live notes disclaimer is shown by the live notes web page itself, not by the meeting screen. */
    public static boolean isDisclaimerHandledByJs() {
        return isDisclaimerHandledByJsImpl();
    }

    /**
     * Answered in native code on each call, with no caching on the Java side.
     */
    private static native boolean isDisclaimerHandledByJsImpl();
}
