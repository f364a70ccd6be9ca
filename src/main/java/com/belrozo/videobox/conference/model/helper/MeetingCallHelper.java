/*
 * Handles leaving or ending a meeting and reporting a failed join, always through the default
 * conference instance and its context held by the ConfInstMgr singleton. Leaving first finishes
 * the ConfActivity and then asks the conference instance to leave or end. Join errors are routed
 * by error code: a set of special codes gets a normal parameter with an empty leave description
 * and a dedicated broadcast action. Every other code builds a full, network or normal parameter
 * from the context, converts it to its Action counterpart, serializes it and sends it through
 * PtIpcHelper. showJoinErrorAndFinish also closes the activity, while processJoinError only
 * reports and returns which path ran. The remaining methods are read-only checks against the
 * context and shared storage that tell the UI which prompts to show.
 */
package com.belrozo.videobox.conference.model.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.belrozo.videobox.broadcast.model.conf.FullJmfParam;
import com.belrozo.videobox.broadcast.model.conf.NetWorkErrorJmfParam;
import com.belrozo.videobox.broadcast.model.conf.NormalJmfParam;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.LeaveReasonErrorDesc;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.belrozo.mdm.MdmManager;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionFullJmfParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionNetWorkErrorJmfParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.ActionNormalJmfParam;
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.SerializationUtils;

/**
 * Holds no state beyond the log tag. Every method is static and looks up the current conference
 * from ConfInstMgr at call time, so results follow whichever conference is the default at that
 * moment.
 */
public class MeetingCallHelper {
    private static final String TAG = "ZmMeetingHelper";

    /**
     * Acts only when every check passes: a non-null activity, a non-zero number, an existing
     * default context whose conference number equals confNumber, and a context that is a call with
     * launch reason 1. When getOrginalHost is true the call is ended via endCall; otherwise it is
     * only left via leaveCall. Example: confNumber 0, or a number that differs from the context's,
     * returns without doing anything.
     */
    public static void leaveCallByNumber(@Nullable ConfActivity confActivity, long confNumber) {
        if (confActivity != null) {
            if (confNumber != 0) {
                IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
                if (defaultConfContext != null) {
                    if (confNumber == defaultConfContext.getConfNumber()) {
                        int launchReason = defaultConfContext.getLaunchReason();
                        boolean bCall = defaultConfContext.isCall();
                        if (bCall && launchReason == 1) {
                            boolean originalHost = defaultConfContext.getOrginalHost();
                            if (originalHost) {
                                endCall(confActivity);
                            } else {
                                leaveCall(confActivity);
                            } 
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides from the meeting number's decimal text, which must have 10 or 11 characters and
     * start with 16. Example: 1612345678 gives a 10-character string starting with 16, so the
     * result is true. 161234567 has only 9 characters and 2612345678 starts with 26, so both give
     * false. A missing context or meeting item also gives false.
     */
    private static boolean isPmiMeeting() {
        CmmConfContext confContext = ConfInstMgr.getInstance()
                .getDefaultConfInst().getConfContext();
        if (confContext != null) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
            if (meetingItem != null) {
                String confNumber = meetingItem.getMeetingNumber() + "";
                int length = confNumber.length();
                if (length == 10 || length == 11) {
                    // The length check above guarantees at least two characters, so substring(0,
                    // 2) cannot throw here.
                    if (StringUtils.isSameString(confNumber.substring(0, 2), "16")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the number of the meeting item's type is 1. A missing context or
     * meeting item gives false. The type number is logged on every call that reaches a meeting
     * item.
     */
    public static boolean isInstantMeeting() {
        CmmConfContext confContext = ConfInstMgr.getInstance()
                .getDefaultConfInst().getConfContext();
        if (confContext != null) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
            if (meetingItem != null) {
                int meetingScheduleType = meetingItem.getType().getNumber();

                LogHelper.e(TAG, "isInstantMeeting meetingScheduleType = " + meetingScheduleType);

                if (meetingScheduleType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Records a leave reason before leaving, sent as a string with the flag true: reason 10 when
     * the conference status is 8 or 9, and reason 1 otherwise. The reason is set before leaveCall,
     * so it is already in place when the conference is left.
     */
    public static void leaveConfAndExit(@NonNull ConfActivity activity) {
        int confStatus = ConfInstMgr.getInstance().getDefaultConfInst().getConfStatus();
        if (confStatus == 8
                || confStatus == 9) {
            ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(
                    String.valueOf(10), true);
        } else {
            ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(
                    String.valueOf(1), true);
        }
        leaveCall(activity);
    }

    /**
     * Returns false without a default context; otherwise the context decides whether a screen name
     * must be entered.
     */
    public static boolean shouldPromptScreenName() {
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        if (context == null) {
            return false;
        }
        return context.needPromptInputScreenName();
    }

    /**
     * debrief the current meeting
     */
    public static void startDebriefFlow(@Nullable ConfActivity activity) {
        // A null activity skips the debrief entirely. The activity is not otherwise used, so it
        // acts only as a gate.
        if (activity != null) {
            ConfInstMgr.getInstance().getDefaultConfInst().startDebrief();
        }
    }

    /**
     * Requires all three conditions. MDM must be enabled with a context whose getOrginalHost is
     * true, ConfHelper must not report the prompt as blocked, and the launch reason must not be
     * 11. Example: MDM on, original host, not blocked and launch reason 11 gives false; the same
     * with launch reason 3 gives true. A null context makes the first condition false, so the
     * result is false.
     */
    public static boolean canShowMdmPrompt() {
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        boolean isMdmOriginalHost = MdmManager.isMdmEnabled()
                && context != null
                && context.getOrginalHost();
        // Despite its local name, this flag holds whether ConfHelper reports the MDM prompt as
        // blocked; a true value suppresses the prompt.
        boolean firstFocusRunnable = ConfHelper.isMdmPromptBlocked();
        boolean isMdmIntuneNotAllow = context != null
                && context.getLaunchReason() == 11;
        return isMdmOriginalHost && !firstFocusRunnable && !isMdmIntuneNotAllow;
    }
    /**
     * The activity is finished first, and then the default instance leaves the conference. With a
     * null activity neither step happens, so the conference is left only when a live activity is
     * passed.
     */
    public static void leaveCall(@Nullable ConfActivity confActivity) {
        if (confActivity != null) {
            LogHelper.e(TAG, "leaveCall");
            confActivity.finish(true);
            ConfInstMgr.getInstance().getDefaultConfInst().leaveConference();
        }
    }

    /**
     * Takes the same steps as leaveConfAndExit but accepts a null activity. The leave reason (10
     * for status 8 or 9, else 1) is still recorded, but leaveCall then does nothing, so the
     * conference is not left.
     */
    public static void leaveConfWithReason(@Nullable ConfActivity confActivity) {
        int confStatus = ConfInstMgr.getInstance().getDefaultConfInst().getConfStatus();
        if (confStatus == 8
                || confStatus == 9) {
            ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(
                    String.valueOf(10), true);
        } else {
            ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(
                    String.valueOf(1), true);
        }
        leaveCall(confActivity);
    }

    /**
     * Never asks for the context's leave-reason description, so the generic path reports a null
     * description.
     */
    public static void showJoinError(@NonNull ConfActivity confActivity, int errorCode) {
        showJoinErrorAndFinish(confActivity, errorCode, false);
    }

    /**
     * Reports a join failure to the other process and closes the meeting screen. Codes 10 and 66,
     * 23, 82 and 83, 72 and 73, 74 and 75, and 76 each send a normal parameter under a
     * branch-specific action, then finish the activity directly. Any other code takes the generic
     * path, which chooses the parameter type and ends with leaveCall. needLeaveDesc matters only
     * on the generic path.
     */
    public static void showJoinErrorAndFinish(@NonNull ConfActivity confActivity, int errorCode,
                                        boolean needLeaveDesc) {
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        boolean isReportProblem = confInst.isNeedReportProblem();
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();

        // These defaults keep both values non-null when there is no context, so every parameter
        // below receives a string for the number and for zak.
        String zak = "";
        String localMeetingNumber = "";
        if (confContext != null) {
            localMeetingNumber = StringUtils.safeString(confContext.getLocalMeetingNumber());
            zak = StringUtils.safeString(confContext.getHostJoinZak());
            // The log shows only whether zak is set; a non-empty value is masked.
            LogHelper.e(TAG, "zak=" + (zak.isEmpty() ? "" : "******"));
        }
        // Codes 10 and 66 leave the conference before broadcasting. Unlike the login branches,
        // they set no enforce-login flag and record no leave reason.
        if (errorCode == 10 ||
                errorCode == 66) {
            LogHelper.e(TAG, "errorCode==" + errorCode);
            confInst.leaveConference();

            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            confActivity.finish(true);
        } else if (errorCode == 23) {
            LogHelper.e(TAG, "leaveAndLogin");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", isPmiMeeting(), localMeetingNumber, zak);

            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            confActivity.finish(true);
        } else if (errorCode == 83
                || errorCode == 82) {
            // Codes 82 and 83 take the same steps as code 23, but pass false where code 23 passes
            // isPmiMeeting.
            LogHelper.e(TAG, "leaveAndLogin");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            confActivity.finish(true);
        } else if (errorCode == 72 ||
                errorCode == 73) {
            // Codes 72 and 73 follow the same login steps, but broadcast the panelist action
            // instead of the generic join-error action.
            LogHelper.e(TAG, "panelist join failed");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);

            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_PANELIST_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            confActivity.finish(true);
        } else if (errorCode == 74 ||
                errorCode == 75) {
            // Codes 74 and 75 also require login. They are the only special codes whose parameter
            // carries the webinar flag and registration URL, and they are sent under the attendee
            // action.
            LogHelper.e(TAG, "attendee join failed");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", ConfHelper.isWebinar(), MeetingUtils2.getWebinarRegUrl(), false,
                    localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_ATTENDEE_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            confActivity.finish(true);
        } else if (errorCode == 76) {
            // Code 76 records the leave reason and then leaves the conference before broadcasting
            // the E2E policy action; it does not set the enforce-login flag.
            LogHelper.e(TAG, "e2e join policy");
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            confInst.leaveConference();
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_E2E_JOIN_POLICY.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            confActivity.finish(true);
        } else {
            LeaveReasonErrorDesc leaveReasonErrorDesc = null;
            // The description is fetched only when the caller asks for it and a context exists.
            // Otherwise it stays null in every parameter built below.
            if (needLeaveDesc) {
                if (confContext != null) {
                    leaveReasonErrorDesc = confContext.getLeaveReasonErrorDesc();
                }
            }
            NormalJmfParam jmfParam = null;
            String leaveReasonDesc = null;
            // The number shown to the user is the local meeting number, which is empty when there
            // is no context.
            String showNumber = localMeetingNumber;
            if (confContext != null) {
                // Codes 9 and 1 get richer parameters only when a context exists; without one they
                // fall through to the plain NormalJmfParam built below. Example: code 9 with a
                // context yields a FullJmfParam with the participant limit, and with a live-stream
                // URL only when that URL is non-empty.
                if (errorCode == 9) {     //error 9, full param needed
                    jmfParam = new FullJmfParam(isReportProblem, errorCode,
                            leaveReasonErrorDesc == null ? null : new Gson().toJson(leaveReasonErrorDesc),
                            showNumber, MeetingUtils2.getWebinarRegUrl(), ConfHelper.isWebinar());
                    ((FullJmfParam) jmfParam).setParticipantLimits(confContext.getParticipantLimit());
                    String wlsViewUrl = confContext.getLiveStreamViewUrl();
                    if (!StringUtils.isEmptyOrNull(wlsViewUrl)) {
                        ((FullJmfParam) jmfParam).setWlsUrl(wlsViewUrl);
                    }
                } else if (errorCode == 1) { //error1
                    jmfParam = new NetWorkErrorJmfParam(isReportProblem, errorCode,
                            leaveReasonErrorDesc == null ? null : new Gson().toJson(leaveReasonErrorDesc),
                            showNumber);
                    ((NetWorkErrorJmfParam) jmfParam).setLastNetworkErrorCode(confInst.getLastNetworkErrorCode());
                }
            }
            // The third argument is true only for code 1, so only the network-error case sets it.
            // This runs after the parameter is built and before anything is broadcast.
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true,
                    errorCode == 1);
            // Reached for every generic code other than 9 and 1, and for 9 or 1 when there is no
            // context. Example: code 5 with a description has it serialized to JSON by Gson; with
            // no description, the description stays null.
            if (jmfParam == null) {
                if (leaveReasonErrorDesc != null) {
                    leaveReasonDesc = new Gson().toJson(leaveReasonErrorDesc);
                }
                jmfParam = new NormalJmfParam(isReportProblem, errorCode,
                        leaveReasonDesc, ConfHelper.isWebinar(), MeetingUtils2.getWebinarRegUrl(), showNumber);
            }
            // The subclass checks come before the final else, which handles the plain
            // NormalJmfParam. Each branch copies the fields into its Action type, serializes it
            // with SerializationUtils and sends it under a matching action ordinal. A full
            // parameter with no live-stream URL gets an empty string instead.
            if (jmfParam instanceof FullJmfParam) {
                FullJmfParam param = (FullJmfParam) jmfParam;
                String wlsUrl = param.getWlsUrl();
                ActionFullJmfParam fullParam = new ActionFullJmfParam(jmfParam.isNeedReportProblem(),
                        jmfParam.getErrorCode(),
                        StringUtils.safeString(jmfParam.getLeaveReasonErrorDesc()),
                        jmfParam.isWebinar(),
                        StringUtils.safeString(jmfParam.getWebinarRegUrl()),
                        jmfParam.isGovMeeting(), showNumber,
                        param.getParticipantLimits(),
                        wlsUrl != null ? wlsUrl : "");
                PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR_FULL.ordinal(),
                        SerializationUtils.serialize(fullParam));
            } else if (jmfParam instanceof NetWorkErrorJmfParam) {
                // Adds the last network error code, read from the conference instance when the
                // parameter was built.
                ActionNetWorkErrorJmfParam networkParam = new ActionNetWorkErrorJmfParam(jmfParam.isNeedReportProblem(),
                        jmfParam.getErrorCode(),
                        StringUtils.safeString(jmfParam.getLeaveReasonErrorDesc()),
                        jmfParam.isWebinar(),
                        StringUtils.safeString(jmfParam.getWebinarRegUrl()),
                        jmfParam.isGovMeeting(), showNumber,
                        ((NetWorkErrorJmfParam) jmfParam).getLastNetworkErrorCode());
                PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR_NETWORK.ordinal(),
                        SerializationUtils.serialize(networkParam));
            } else {
                // Only this Action parameter carries zak; the full and network Action parameters
                // do not.
                ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(jmfParam.isNeedReportProblem(),
                        jmfParam.getErrorCode(),
                        StringUtils.safeString(jmfParam.getLeaveReasonErrorDesc()),
                        jmfParam.isWebinar(), StringUtils.safeString(jmfParam.getWebinarRegUrl()),
                        jmfParam.isGovMeeting(), showNumber,
                        zak);
                PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                        SerializationUtils.serialize(normalJmfParam));
            }
            // Unlike the special-code branches, the generic path ends through leaveCall, which
            // finishes the activity and also leaves the conference.
            leaveCall(confActivity);
        }
    }

    /**
     * Uses the same code routing and broadcasts as showJoinErrorAndFinish, but never touches an
     * activity, so nothing is finished and the generic path does not leave the conference. Returns
     * true when a special code handled the error and false for the generic path, so the caller can
     * tell which path ran.
     */
    public static boolean processJoinError(int errorCode, boolean needLeaveDesc) {
        IDefaultConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        boolean isReportProblem = confInst.isNeedReportProblem();
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();

        String zak = "";
        String localMeetingNumber = "";
        if (confContext != null) {
            localMeetingNumber = StringUtils.safeString(confContext.getLocalMeetingNumber());
            zak = StringUtils.safeString(confContext.getHostJoinZak());
            LogHelper.e(TAG, "zak=" + (zak.isEmpty() ? "" : "******"));
        }
        // As in showJoinErrorAndFinish, codes 10, 66 and 76 are the only special codes that call
        // leaveConference here.
        if (errorCode == 10 ||
                errorCode == 66) {
            LogHelper.e(TAG, "errorCode==" + errorCode);
            confInst.leaveConference();

            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            return true;
        } else if (errorCode == 23) {
            LogHelper.e(TAG, "leaveAndLogin");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", isPmiMeeting(), localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            return true;
        } else if (errorCode == 83
                || errorCode == 82) {
            LogHelper.e(TAG, "leaveAndLogin");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            return true;
        } else if (errorCode == 72 ||
                errorCode == 73) {
            LogHelper.e(TAG, "panelist join failed");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);

            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_PANELIST_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            return true;
        } else if (errorCode == 74 ||
                errorCode == 75) {
            LogHelper.e(TAG, "attendee join failed");
            LogHelper.e(TAG, "errorCode=" + errorCode);
            confInst.setConfEnforceLogin(true);
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", ConfHelper.isWebinar(), MeetingUtils2.getWebinarRegUrl(), false,
                    localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_ATTENDEE_JOIN_ERROR.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            return true;
        } else if (errorCode == 76) {
            LogHelper.e(TAG, "e2e join policy");
            confInst.notifyConfLeaveReason(String.valueOf(MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true, false);
            confInst.leaveConference();
            ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(isReportProblem, errorCode,
                    "", false, "", false, localMeetingNumber, zak);
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_E2E_JOIN_POLICY.ordinal(),
                    SerializationUtils.serialize(normalJmfParam));
            return true;
        } else {
            // The generic path selects the parameter exactly as showJoinErrorAndFinish does. That
            // includes falling back to NormalJmfParam for codes 9 and 1 when there is no context.
            LeaveReasonErrorDesc leaveReasonErrorDesc = null;
            if (needLeaveDesc) {
                if (confContext != null) {
                    leaveReasonErrorDesc = confContext.getLeaveReasonErrorDesc();
                }
            }
            NormalJmfParam jmfParam = null;
            String leaveReasonDesc = null;
            String showNumber = localMeetingNumber;
            if (confContext != null) {
                if (errorCode == 9) {     //error 9, full param needed
                    jmfParam = new FullJmfParam(isReportProblem, errorCode,
                            leaveReasonErrorDesc == null ? null : new Gson().toJson(leaveReasonErrorDesc),
                            showNumber, MeetingUtils2.getWebinarRegUrl(), ConfHelper.isWebinar());
                    ((FullJmfParam) jmfParam).setParticipantLimits(confContext.getParticipantLimit());
                    String wlsViewUrl = confContext.getLiveStreamViewUrl();
                    if (!StringUtils.isEmptyOrNull(wlsViewUrl)) {
                        ((FullJmfParam) jmfParam).setWlsUrl(wlsViewUrl);
                    }
                } else if (errorCode == 1) { //error1
                    jmfParam = new NetWorkErrorJmfParam(isReportProblem, errorCode,
                            leaveReasonErrorDesc == null ? null : new Gson().toJson(leaveReasonErrorDesc),
                            showNumber);
                    ((NetWorkErrorJmfParam) jmfParam).setLastNetworkErrorCode(confInst.getLastNetworkErrorCode());
                }
            }
            // Records the mapped reason, setting the network flag only for code 1, before any
            // broadcast is sent.
            confInst.notifyConfLeaveReason(String.valueOf(
                            MeetingCommonUtils.errorCodeToLeaveReason(errorCode)), true,
                    errorCode == 1);
            if (jmfParam == null) {
                if (leaveReasonErrorDesc != null) {
                    leaveReasonDesc = new Gson().toJson(leaveReasonErrorDesc);
                }
                jmfParam = new NormalJmfParam(isReportProblem, errorCode,
                        leaveReasonDesc, ConfHelper.isWebinar(), MeetingUtils2.getWebinarRegUrl(), showNumber);
            }
            if (jmfParam instanceof FullJmfParam) {
                FullJmfParam param = (FullJmfParam) jmfParam;
                String wlsUrl = param.getWlsUrl();
                ActionFullJmfParam fullParam = new ActionFullJmfParam(jmfParam.isNeedReportProblem(),
                        jmfParam.getErrorCode(),
                        StringUtils.safeString(jmfParam.getLeaveReasonErrorDesc()),
                        jmfParam.isWebinar(),
                        StringUtils.safeString(jmfParam.getWebinarRegUrl()),
                        jmfParam.isGovMeeting(), showNumber,
                        param.getParticipantLimits(),
                        wlsUrl != null ? wlsUrl : "");
                PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR_FULL.ordinal(),
                        SerializationUtils.serialize(fullParam));
            } else if (jmfParam instanceof NetWorkErrorJmfParam) {
                ActionNetWorkErrorJmfParam networkParam = new ActionNetWorkErrorJmfParam(jmfParam.isNeedReportProblem(),
                        jmfParam.getErrorCode(),
                        StringUtils.safeString(jmfParam.getLeaveReasonErrorDesc()),
                        jmfParam.isWebinar(),
                        StringUtils.safeString(jmfParam.getWebinarRegUrl()),
                        jmfParam.isGovMeeting(), showNumber,
                        ((NetWorkErrorJmfParam) jmfParam).getLastNetworkErrorCode());
                PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR_NETWORK.ordinal(),
                        SerializationUtils.serialize(networkParam));
            } else {
                ActionNormalJmfParam normalJmfParam = new ActionNormalJmfParam(jmfParam.isNeedReportProblem(),
                        jmfParam.getErrorCode(),
                        StringUtils.safeString(jmfParam.getLeaveReasonErrorDesc()),
                        jmfParam.isWebinar(), StringUtils.safeString(jmfParam.getWebinarRegUrl()),
                        jmfParam.isGovMeeting(), showNumber,
                        zak);
                PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_SHOW_JOIN_ERROR.ordinal(),
                        SerializationUtils.serialize(normalJmfParam));
            }
            // Returning false after the broadcast shows that the generic path ran. No activity was
            // finished and leaveConference was not called.
            return false;
        }
    }

    /**
     * Mirrors leaveCall but calls endConference instead of leaveConference. The activity is still
     * finished first, and a null activity does nothing.
     */
    public static void endCall(@Nullable ConfActivity confActivity) {
        if (confActivity != null) {
            LogHelper.e(TAG, "endCall");
            confActivity.finish(true);
            ConfInstMgr.getInstance().getDefaultConfInst().endConference();
        }
    }

    /**
     * Exposes the same error-code to leave-reason mapping that every notifyConfLeaveReason call in
     * the join-error paths uses.
     */
    public static int getLeaveReasonCode(int errorCode) {
        return MeetingCommonUtils.errorCodeToLeaveReason(errorCode);
    }

    /**
     * Each check can veto in turn: no context, no disclaimer needed, the legal notice not yet
     * confirmed or the captions tip already shown, captions prompts not allowed, or being in GR.
     * Example: a confirmed notice, an unshown tip, an allowed prompt and not in GR gives true; the
     * same with the tip already shown gives false.
     */
    public static boolean shouldShowCaptionsDisclaimer() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }
        if (!confContext.needPromptCaptionsDisclaimer()) {
            return false;
        }
        // Passes only when the transcription notice has been confirmed and the captions turn-on
        // tip has not yet been shown. Both flags are read from shared storage.
        if (!(ConfMultiInstStorageManagerForJava.getSharedStorage().isTranscriptionLegelNoticeConfirmed()
                && !ConfMultiInstStorageManagerForJava.getSharedStorage().isCCTurnOnTipsShowed())) {
            return false;
        }
        if (!ConfInstMgr.getInstance().getMainStatus().isCaptionsPromptAllowed()) {
            return false;
        }

        // Checked last, so GRMgr is consulted only after every context and storage condition has
        // passed.
        return !GRMgr.getInstance().isInGR();
    }

    /**
     * Returns false without a default context; otherwise the context decides whether the user must
     * confirm before joining or starting.
     */
    public static boolean needConfirmJoinOrStart() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.needUserConfirmToJoinOrStartMeeting();
    }

    /**
     * The transcription legal notice may be shown: the meeting's closed-caption legal notice is
     * available. A null context yields false.
     */
    public static boolean isLegalTranscriptAvailable() {
        // Reads the same default context as the other prompt checks, so a missing conference gives
        // false here too.
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }
        return confContext.isClosedCaptionLegalNoticeAvailable();
    }
}
