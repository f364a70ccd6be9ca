/*
 * Read-only queries that combine ConfHelper feature switches, the cloud-recording state of
 * conference instance 1 and the AicPlus API. They decide whether AI features are unavailable,
 * conflicting or active, and whether a free trial can be offered. buildMeetingFlags packs the same
 * summary and query bits that AiCompanionControl.turnOnAiCompanion reads, plus a cloud-recording
 * bit. Nothing is cached, so each call reflects the current conference state.
 */
package us.zoom.aicplus.conf.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.MeetingControllerProvider;
import com.belrozo.videobox.confapp.MeetingPolicyProvider;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.confapp.meeting.ConfMeetingUtil;
import com.belrozo.videobox.conference.helper.ConfHelper;
import us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import us.zoom.aicplus.conf.mgr.AicConfUniteManager;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;

public final class AiCompanionStatus {


    /**
     * True only when cloud-recording summary is enabled, a record manager exists and it reports
     * that it is recording on cloud.
     */
    public static boolean isRecordingOnCloud(){
        RecordMgr recordMgr = ConfInstMgr.getInstance().getConfInst(1).getRecordMgr();
        if(ConfHelper.isCloudRecordingSummaryEnabled() && recordMgr != null){
            return recordMgr.recordingMeetingOnCloud();
        }
        return false;
    }

    /**
     * An unsupported instance is always unavailable. In a conference meeting, a non-host with
     * neither summary nor query on is unavailable. Otherwise a non-host without query is
     * unavailable. If the host has an AI admin, query is on and the AicPlus API reports AIC
     * unavailable, the result is true for everyone when the policy applies to hosts, and only for
     * non-hosts when it does not.
     */
    public static boolean isAiCompanionUnavailable() {
        if (!AicConfUniteManager.getInstance().isAicSupported(MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo())) {
            return true;
        }
        boolean isConfMeeting = ConfMeetingUtil.isConfMeeting();
        boolean isHostCohost = ConfHelper.isHostOrCoHost();
        boolean isSmartSummaryAvailable = ConfHelper.isSmartSummaryOn();
        boolean isSmartQueryAvailable = ConfHelper.isMeetingQueryOn();
        if (isConfMeeting) {
            if (!isHostCohost && !isSmartSummaryAvailable && !isSmartQueryAvailable) return true;
        } else {
            if (!isHostCohost && !isSmartQueryAvailable) {
                return true;
            }
            // A non-host only reaches this point with query on, since the check above already
            // returned for non-hosts without it.
            boolean hasHostAiAdmin = ConfHelper.hasHostAiAdmin();
            if (hasHostAiAdmin) {
                // When the policy also applies to hosts, host or co-host status does not exempt from it
                if (MeetingFeatureHelper.isAiPolicyAppliedToHost()) {
                    if (isSmartQueryAvailable && !AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).isAicAvailable(MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo())) {
                        return true;
                    }
                } else if (isSmartQueryAvailable && !AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).isAicAvailable(MeetingSdkManager.instance.getMeetingContainer().getConfInst().getCurrentConfInstInfo()) && !isHostCohost) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * The non-short-circuit | evaluates both enabled checks. A conflict exists when either AI
     * feature is enabled but summary and query are not both allowed and on. Example: summary
     * enabled, query allowed and on, and summary allowed but off gives true.
     */
    public static boolean isAiFeatureConflicting(@NonNull ConfInstInfo confInst) {
        boolean isMeetingAiEnabled = isAiCompanionEnabled(confInst) |
                isMeetingAiEnabled(confInst);
        if (!isMeetingAiEnabled) {
            return false;
        }
        boolean isSmartQueryAvailable = ConfHelper.isMeetingQueryAllowed() &&
                ConfHelper.isMeetingQueryOn();
        boolean isSmartSummaryAvailable = ConfHelper.isSmartSummaryAllowed() &&
                ConfHelper.isSmartSummaryOn();
        return !isSmartQueryAvailable || !isSmartSummaryAvailable;
    }

    /**
     * Example: summary on, query off, and cloud recording with summary enabled gives 0x20 | 0x100
     * = 0x120; with nothing on, the result is 0.
     */
    public static long buildMeetingFlags(boolean isAiCompanionActive) {

        long requestFlags = 0;

        if (ConfHelper.isSmartSummaryOn()) {
            requestFlags |= 0x20;
        }
        if (ConfHelper.isMeetingQueryOn()) {
            requestFlags |= 0x40;
        }

        RecordMgr recordMgr = ConfInstMgr.getInstance().getConfInst(1).getRecordMgr();
        if (ConfHelper.isCloudRecordingSummaryEnabled() && recordMgr != null && recordMgr.recordingMeetingOnCloud()) {
            requestFlags |= 0x100;
        }
        return requestFlags;
    }

    public static boolean isAiAnyFeatureActive(@NonNull ConfInstInfo confInst) {
        boolean isAiCompanionEnabled = isAiCompanionEnabled(confInst);
        boolean isMeetingAiEnabled = isMeetingAiEnabled(confInst);
        boolean isSmartSummaryOn = ConfHelper.isSmartSummaryOn();
        boolean isMeetingQueryOn = ConfHelper.isMeetingQueryOn();
        boolean isRecordingSummaryAllowed = ConfHelper.isRecordingSummaryAllowed();
        RecordMgr recordMgr = ConfInstMgr.getInstance().getConfInst(1).getRecordMgr();
        boolean isRecordingSummaryOn = ConfHelper.isCloudRecordingSummaryEnabled() && recordMgr != null && recordMgr.recordingMeetingOnCloud();
        // In a conference meeting, each live state also needs its enabling switch, so a summary
        // that is on but not enabled does not count.
        if (ConfMeetingUtil.isConfMeeting()) {
            isSmartSummaryOn &= isAiCompanionEnabled;
            isMeetingQueryOn &= isMeetingAiEnabled;
            isRecordingSummaryOn &= isRecordingSummaryAllowed;
        }
        boolean isRecordingSummaryAvailable = ConfHelper.isRecordingSummaryAvailable();
        // && binds tighter than ||, so a recording summary counts only when it is also available,
        // while summary or query on alone is enough.
        return isSmartSummaryOn || isMeetingQueryOn || isRecordingSummaryOn && isRecordingSummaryAvailable;
    }

    public static boolean isFreeTrialAvailable(@NonNull ConfInstInfo confInst) {
        // A trial is offered only when the summary is not already allowed; a null trial info or
        // another feature type gives false.
        if (ConfHelper.isSmartSummaryAllowed()) {
            return false;
        }
        
        ConfAppProtos.AIFreeTrialInfo freeTrialInfo = AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.instance).getFreeTrialInfo(confInst);
        return freeTrialInfo != null && freeTrialInfo.getAiFeatureType() == 1 && freeTrialInfo.getFreeTrialAvailable();
    }

    public static boolean isMeetingAiEnabled(@Nullable ConfInstInfo confInst) {
        return ConfHelper.isQueryEnabled();
    }

    public static boolean isAiCompanionEnabled(@Nullable ConfInstInfo confInst) {
        return ConfHelper.isSummaryEnabled();
    }
}
