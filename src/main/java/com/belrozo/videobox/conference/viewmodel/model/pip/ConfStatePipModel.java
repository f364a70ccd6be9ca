/*
 * Works out which conference screen to show and turns native conference events into live-data
 * updates for the UI. resolveViewState builds a UIStatusInfo from the conference parameters, the
 * default conference context and its status, then stores the chosen mode in the shared viewMode
 * field. setViewMode, switchViewMode and handleConfSilentModeChanged also write that field.
 * handleUICommand offers each command to the base model first, then sends status changes to
 * handleInConfStatus and handleConfCmdStatus, which post to live data keyed by type or command
 * number. onConfFail maps a failure code to a leave, an alert or an error-code post, and
 * restoreFlag is the only member saved to and restored from a Bundle.
 */
package com.belrozo.videobox.conference.viewmodel.model.pip;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppHelper;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOBeginJoinOrLeaveInfo;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.confapp.meeting.immersive.ConfContextProvider;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ZmConfViewMode;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.BackstageJoinLeaveInfo;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.ConfStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.viewmodel.ConfSilentListener;
import com.belrozo.videobox.conference.viewmodel.ConfSilentViewModel;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModeListener;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfUIParams;
import com.belrozo.videobox.conference.viewmodel.model.ui.UIStatusInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveCallErrorInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.LeaveCallInfo;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.util.PtIpcHelper;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.share.base.ShareComponent;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ConfStatePipModel extends ConfBaseModel implements ConfViewModeListener {

    /**
     * Bundle key under which saveMembers stores restoreFlag and restoreMembers reads it back; both
     * must use the same key, or a restore quietly yields false.
     */
    @NonNull
    private static String notMainUiKey = "isNotMainMeetingUIWhenConfSeesionReadyKey";

    /**
     * 当前会议的View Mode状态.
     */
    @NonNull
    protected ZmConfViewMode viewMode = ZmConfViewMode.VERIFYING_MEETING_VIEW;

    /**
     * Carried through the saved-instance Bundle; it starts false, and restoreMembers resets it to
     * false when there is no saved state.
     */
    protected boolean restoreFlag = false;


    public ConfStatePipModel(@NonNull ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    /**
     * Only the silent mode is forwarded, to the listener registered under ConfSilentViewModel's
     * class name; every other mode is ignored here, and a missing registration just skips the
     * call.
     */
    @Override
    public void onConfViewModeChanged(@NonNull ZmConfViewMode viewMode) {
        // Without an owning view model there is nowhere to look up the listener, so the case is
        // reported and dropped.
        if (mConfViewModel == null) {
            ErrorReporter.report("onConfViewModeChanged");
            return;
        }

        if (viewMode == ZmConfViewMode.SILENT_VIEW) {
            ConfSilentListener mConfSilentViewModel =
                    (ConfSilentListener) mConfViewModel.getConfModel(
                            ConfSilentViewModel.class.getName());
            if (mConfSilentViewModel != null) {
                mConfSilentViewModel.onConfViewModeChanged(viewMode);
            }
        }
    }

    /**
     * 计算UI的状态，来显示相应的UI，包括verify的UI
     */
    @NonNull
    public UIStatusInfo resolveViewState() {
        // computeViewState falls back to the mode it is given when it cannot decide, so passing in
        // the current mode and storing the result keeps the mode stable; for example, with
        // parameters present, no self user yet and mode CONF_VIEW, the result stays CONF_VIEW.
        UIStatusInfo statusInfo = computeViewState(viewMode);
        viewMode = statusInfo.getViewMode();
        return statusInfo;
    }

    /**
     * Both setters write viewMode before posting, so anything reading the model sees the new mode;
     * the two differ only in the live-data key they post to.
     */
    public void setViewMode(@NonNull ZmConfViewMode viewMode) {
        this.viewMode = viewMode;
        ZmMutableLiveData<ZmConfViewMode> mutableLiveData = getMutableLiveData(
                ZmConfLiveDataType.ON_CONF_VIEW_MODE_CHANGED);
        // When the live data is absent only the field changes and nothing is posted.
        if (mutableLiveData != null) {
            mutableLiveData.setValue(viewMode);
        }
    }

    /**
     * Same as setViewMode except for the key; handleConfSilentModeChanged goes through this one.
     */
    public void switchViewMode(@NonNull ZmConfViewMode viewMode) {
        this.viewMode = viewMode;
        ZmMutableLiveData<ZmConfViewMode> mutableLiveData = getMutableLiveData(
                ZmConfLiveDataType.SWITCH_CONF_VIEW_MODE);
        if (mutableLiveData != null) {
            mutableLiveData.setValue(viewMode);
        }
    }

    /**
     * 根据会议参数和会议状态来判断UI的显示 {@link ZmConfViewMode}
     *
     * @param viewMode 模型之前的UI mode
     */
    @NonNull
    private UIStatusInfo computeViewState(@NonNull ZmConfViewMode viewMode) {
        UIStatusInfo statusInfo = new UIStatusInfo();
        // With conference parameters present, the connecting and rejoin prompts are both off, and
        // the checks below run in priority order: active conference, silent mode, direct share,
        // then the self user's state.
        if (ConfAppHelper.hasConfParams()) {
            statusInfo.setShowConnecting(false);
            statusInfo.setShowRejoin(false);
            // An active conference wins over every later check and shows the call-connecting view.
            if (ConfStatusMgr.getInstance().isConfActive()) {
                statusInfo.setViewMode(ZmConfViewMode.CALL_CONNECTING_VIEW);
                return statusInfo;
            }
            if (ConfHelper.isInSilentMode()) {
                statusInfo.setViewMode(ZmConfViewMode.SILENT_VIEW);
                return statusInfo;
            }
            ShareComponent shareComponent = ShareComponent.INSTANCE;
            if (shareComponent.getShareOutUtil().isDirectShareClient()) {
                statusInfo.setViewMode(ZmConfViewMode.PRESENT_ROOM_LAYER);
                return statusInfo;
            }
            CmmUser myselfUser = ConfUserHelper.getMyself();
            // With no self user yet the previous mode is kept, and the mute flags stay at the
            // UIStatusInfo defaults.
            if (myselfUser == null) {
                // 保持之前的UI
                statusInfo.setViewMode(viewMode);
                return statusInfo;
            }

            // Audio mute is copied only when the audio status object exists; video is reported
            // muted whenever my video has not started.
            ConfAppProtos.CmmAudioStatus audioStatus = myselfUser.getAudioStatusObj();
            if (audioStatus != null) {
                statusInfo.setAudioMuted(audioStatus.getIsMuted());
            }

            statusInfo.setVideoMuted(!ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .isMyVideoStarted());

            statusInfo.setViewMode(ZmConfViewMode.CONF_VIEW);
            return statusInfo;
        } else {
            // Without parameters the connecting prompt starts on; reasons 7 and 8 below turn it
            // off again in favour of the rejoin prompt.
            statusInfo.setShowConnecting(true);
            if (ConfHelper.isInSilentMode()) {
                statusInfo.setViewMode(ZmConfViewMode.SILENT_VIEW);
                return statusInfo;
            }


            // Both contexts must exist; if either is null the previous mode is returned with the
            // connecting prompt still on.
            IDefaultConfContext mDefaultConfContext =
                    ConfInstMgr.getInstance().getDefaultConfContext();
            IConfContext mConfInstConfContext = ConfInstMgr.getInstance().getConfContext2();
            if (mDefaultConfContext == null || mConfInstConfContext == null) {
                statusInfo.setViewMode(viewMode);
                return statusInfo;
            }

            boolean isDirectlyStart = mDefaultConfContext.isDirectStart();
            int launchReason = mDefaultConfContext.getLaunchReason();
            LogHelper.e(getTag(),
                    "isDirectStart=%b, launchReason=%d",
                    isDirectlyStart, launchReason);

            // Reasons 7 and 8 swap the connecting prompt for a rejoin prompt with a title and
            // message from string resources; reason 10 attaches visible breakout status counted by
            // the join reason, and reason 11 attaches hidden status with count 0. These only
            // decorate the result; the view mode is still chosen by the checks below.
            if (launchReason == 7) {
                statusInfo.setShowConnecting(false);
                statusInfo.setShowRejoin(true);
                statusInfo.setRejoinMsgTitle(R.string.zm_webinar_msg_host_change_you_to_panelist);
                statusInfo.setRejoinMsgMessage(R.string.zm_webinar_msg_connecting_as_panelist);
            } else if (launchReason == 8) {
                statusInfo.setShowConnecting(false);
                statusInfo.setShowRejoin(true);
                statusInfo.setRejoinMsgTitle(R.string.zm_webinar_msg_host_change_you_to_attendee);
                statusInfo.setRejoinMsgMessage(R.string.zm_webinar_msg_connecting_as_attendee);
            } else if (launchReason == 10) {
                UIStatusInfo.BoStatusInfo boStatus = new UIStatusInfo.BoStatusInfo();
                boStatus.setVisible(true);
                boStatus.setCount(mDefaultConfContext.getBOJoinReason());

                statusInfo.setBoStatusInfo(boStatus);
            } else if (launchReason == 11) {
                UIStatusInfo.BoStatusInfo boStatus = new UIStatusInfo.BoStatusInfo();
                boStatus.setVisible(false);
                boStatus.setCount(0);

                statusInfo.setBoStatusInfo(boStatus);
            }

            // When not started directly and the reason is 2, 3 or 4, a conference that is not
            // ready gives verifying; when ready, a non-call with status 3, 4 or 5 gives verifying,
            // 8 or 9 gives waiting-to-join, and anything else gives the conference view. Example:
            // reason 3, ready, status 9 gives WAITING_JOIN_VIEW.
            if (!isDirectlyStart && (launchReason == 2
                    || launchReason == 4
                    || launchReason == 3)) {
                if (ConfInstMgr.getInstance().getMainStatus().isConfReady()) {
                    int lastConfStatus = ConfInstMgr.getInstance().getDefaultConfInst().getConfStatus();
                    // The context is fetched again here, and isCall is consulted only together
                    // with statuses 3 to 5, so a call with status 4 falls to the last branch and
                    // gets CONF_VIEW.
                    IDefaultConfContext myDefaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
                    if (myDefaultConfContext != null && !myDefaultConfContext.isCall()
                            && (lastConfStatus == 3
                            || lastConfStatus == 4
                            || lastConfStatus == 5)) {
                        statusInfo.setViewMode(ZmConfViewMode.VERIFYING_MEETING_VIEW);
                        return statusInfo;
                    } else if (lastConfStatus == 8 || lastConfStatus == 9) {
                        statusInfo.setViewMode(ZmConfViewMode.WAITING_JOIN_VIEW);
                        return statusInfo;
                    } else {
                        statusInfo.setViewMode(ZmConfViewMode.CONF_VIEW);
                        return statusInfo;
                    }
                } else {
                    statusInfo.setViewMode(ZmConfViewMode.VERIFYING_MEETING_VIEW);
                    return statusInfo;
                }
            }

            // Direct starts and all other reasons land here; a conference that is not ready always
            // stays on verifying.
            if (ConfInstMgr.getInstance().getMainStatus().isConfReady()) {
                int mConfStatus = ConfInstMgr.getInstance().getDefaultConfInst().getConfStatus();
                // The context is looked up through ConfContextProvider with the tag and status as
                // arguments; a null result just skips the call check, and only a call launched
                // with reason 1 gets call-connecting with the connecting prompt off.
                IDefaultConfContext context = ConfContextProvider.getConfContext(getTag(),
                        "confStatus=%d", new Object[]{mConfStatus});

                // 呼叫直接显示 call connecting界面
                if (context != null && context.isCall() && launchReason == 1) {
                    statusInfo.setViewMode(ZmConfViewMode.CALL_CONNECTING_VIEW);
                    statusInfo.setShowConnecting(false);
                    return statusInfo;
                }

                // Status 8 or 9 gives waiting-to-join for every reason once the reason-1 call case
                // above has returned.
                if (mConfStatus == 8 || mConfStatus == 9) {
                    statusInfo.setViewMode(ZmConfViewMode.WAITING_JOIN_VIEW);
                    return statusInfo;
                } else {
                    // For reason 1, a positive conference number gives verifying, and zero or
                    // below gives the conference view; other reasons depend on the conference flag
                    // from ConfStatusMgr. Example: reason 1, status 13, number 0 gives CONF_VIEW.
                    if (launchReason == 1) {
                        long conf_number = mDefaultConfContext.getConfNumber();
                        if (conf_number > 0) {
                            statusInfo.setViewMode(ZmConfViewMode.VERIFYING_MEETING_VIEW);
                            return statusInfo;
                        }
                        statusInfo.setViewMode(ZmConfViewMode.CONF_VIEW);
                        return statusInfo;
                    } else if (ConfStatusMgr.getInstance().isConfFlagEnabled()) {
                        statusInfo.setViewMode(ZmConfViewMode.CONF_VIEW);
                        return statusInfo;
                    } else {
                        statusInfo.setViewMode(ZmConfViewMode.VERIFYING_MEETING_VIEW);
                        return statusInfo;
                    }

                }
            } else {
                statusInfo.setViewMode(ZmConfViewMode.VERIFYING_MEETING_VIEW);
                return statusInfo;
            }
        }

    }

    /**
     * Tag used in every log line of this model and passed to the context lookup in
     * computeViewState.
     */
    @NonNull
    @Override
    public String getTag() {
        return "ZmConfStatePipModel";
    }

    /**
     * The base model goes first, and only commands it leaves unhandled reach the type checks
     * below; true means the command was consumed.
     */
    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uiCommand, @Nullable T data) {
        if (super.handleUICommand(uiCommand, data)) {
            return true;
        }
        ZmConfUICmdType type = uiCommand.getCmdInfo().getType();
        LogHelper.e(getTag(), "handleUICommand type=%s", type.name());
        // Parameters becoming ready posts false on the UI-status channel and consumes the command.
        if (type == ZmConfUICmdType.LAUNCH_CONF_PARAM_READY) {

            ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.UPDATE_UI_STATUS);
            if (liveData != null) {
                liveData.setValue(false);
            }
            return true;
        } else if (type == ZmConfUICmdType.CONF_STATUS_CHANGED) {
            // A non-Integer payload is still reported as handled, while an Integer counts only if
            // handleInConfStatus recognises the status.
            if (data instanceof Integer) {
                int status = (int) data;
                return handleInConfStatus(status);
            }
            return true;
        } else if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
            // A payload that is not ConfStatusData falls through to the final return false.
            if (data instanceof ConfStatusData) {
                ConfStatusData statusData = (ConfStatusData) data;
                return handleConfCmdStatus(statusData);
            }
        } else if (type == ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_BACKSTAGE) {
            // Both join/leave cases forward the payload by cast, keyed by the command type itself,
            // and still return false; a null payload passes the cast and is posted as null.
            if (mConfViewModel instanceof ZmBaseConfViewModel){
                ZmMutableLiveData<BackstageJoinLeaveInfo> liveData = getMutableLiveData(ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_BACKSTAGE);
                if (liveData != null) {
                    liveData.setValue((BackstageJoinLeaveInfo) data);
                }
            }
        } else if (type == ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_NEW_BO) {
            if (mConfViewModel instanceof ZmBaseConfViewModel){
                ZmMutableLiveData<ZmNewBOBeginJoinOrLeaveInfo> liveData = getMutableLiveData(ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_NEW_BO);
                if (liveData != null) {
                    liveData.setValue((ZmNewBOBeginJoinOrLeaveInfo) data);

                }
            }
        }

        return false;
    }


    /**
     * Picks the mode after the silent flag changes. Silent mode wins, but in an end-to-end
     * encrypted meeting only at status 14 or 15; otherwise direct share gives the present-room
     * layer, and otherwise an inactive conference that already has parameters gives the conference
     * view. Returns true when one of these was switched to, false when none applies or there is no
     * owning view model.
     */
    public boolean handleConfSilentModeChanged() {
        boolean mInSilentMode = ConfHelper.isInSilentMode();
        boolean isDirectShareMode =
                ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient();
        IDefaultConfContext context =
                ConfInstMgr.getInstance().getDefaultConfContext();
        boolean mIsE2EEncMeeting = context != null && context.isE2EEncMeeting();
        int confStatus = ConfInstMgr.getInstance().getDefaultConfInst().getConfStatus();
        LogHelper.e(getTag(), "handleCmdConfSilentModeChanged: inSilentMode:" + mInSilentMode
                + ", isDirectShareClient:" + isDirectShareMode
                + ", isE2EEncMeeting:" + mIsE2EEncMeeting + ", confStatus:" + confStatus);

        boolean need2ShowConfView = false;
        // The state is read and logged before this check, so a missing view model still leaves a
        // log line but changes nothing.
        if (mConfViewModel == null) {
            return false;
        }
        // Example: an encrypted meeting in silent mode at status 13 does not take this branch and
        // goes on to the direct-share and conference-view checks.
        if ((mIsE2EEncMeeting && (confStatus == 14
                || confStatus == 15) && mInSilentMode)
                || (!mIsE2EEncMeeting && mInSilentMode)) {
            need2ShowConfView = true;
            // switchViewMode assigns viewMode again, so the field and the posted value always
            // agree.
            viewMode = ZmConfViewMode.SILENT_VIEW;
            switchViewMode(viewMode);
        } else if (isDirectShareMode) {
            viewMode = ZmConfViewMode.PRESENT_ROOM_LAYER;
            switchViewMode(viewMode);
            need2ShowConfView = true;
        } else if (!ConfStatusMgr.getInstance().isConfActive() && ConfAppHelper.hasConfParams()) {
            viewMode = ZmConfViewMode.CONF_VIEW;
            switchViewMode(viewMode);
            need2ShowConfView = true;
            // Only the conference-view path tells ActiveUserModel2 that the view switched.
            ActiveUserModel2 activeUserModel =
                    (ActiveUserModel2) mConfViewModel.getConfModel(
                            ActiveUserModel2.class.getName());
            if (activeUserModel != null) {
                activeUserModel.onSwitchToConfView();
            }
        }
        // Every path past the null check notifies ActiveUserModel2 of the silent-mode change, even
        // when no mode was switched.
        ActiveUserModel2 activeUserModel =
                (ActiveUserModel2) mConfViewModel.getConfModel(
                        ActiveUserModel2.class.getName());
        if (activeUserModel != null) {
            activeUserModel.onSilentModeChanged();
        }
        return need2ShowConfView;
    }

    /**
     * Maps a failure code to one UI outcome. In SDK mode, codes 10, 23 and 1139 send a fixed leave
     * reason to the default instance and post a plain leave. Otherwise, parameters that ask for no
     * meeting error message turn any code into a leave, 16 and 62 raise their own signals, and
     * every other code is posted as a leave with error.
     */
    public void onConfFail(long ret) {
        MemLogEx.memlog("2Fno69UtQw4", 1006, 1, "onConfFail, ret=", ret);
        LogHelper.e(getTag(), "onConfFail, ret=%d", ret);

        // One LeaveCallInfo and its live data are prepared up front and shared by all the
        // plain-leave paths.
        LeaveCallInfo leaveCallInfo = new LeaveCallInfo();
        ZmMutableLiveData<LeaveCallInfo> mutableLiveData = getMutableLiveData(
                LeaveLiveDataType.LEAVE_CALL_WITH_INFO);

        VideoBoxApplication.getNonNullSelfInstance();
        if (AppFlavor.isSDKMode()) {
            if (ret == 10) {
                ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(
                        String.valueOf(6), true);
                leaveCallInfo.setLeaveCall(true);
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(leaveCallInfo);
                }
                return;
            } else if (ret == 23 || ret == 1139) {
                ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(
                        String.valueOf(29), true);
                leaveCallInfo.setLeaveCall(true);
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(leaveCallInfo);
                }
                return;
            }
        }
        // Parameters come only from a ConfViewModel; any other owner is reported and leaves them
        // null, which skips the first branch below.
        ConfUIParams params = null;
        if (mConfViewModel != null) {
            ConfViewModel confViewModel = mConfViewModel instanceof ConfViewModel ? (ConfViewModel) mConfViewModel : null;
            if (confViewModel != null) {
                params = confViewModel.getConfParams();
            } else {
                ErrorReporter.report("onConfFail");
            }

        }

        // The code is converted before it is sent as the leave reason, and the last argument is
        // true only when the code is 1.
        if (params != null && params.isMbNoMeetingErrorMsg()) {
            ConfInstMgr.getInstance().getDefaultConfInst().notifyConfLeaveReason(
                    String.valueOf(MeetingCommonUtils.convertKeyCode((int) ret)), true, (int) ret == 1);
            leaveCallInfo.setLeaveCall(true);
            if (mutableLiveData != null) {
                mutableLiveData.setValue(leaveCallInfo);
            }
        } else if (ret == 16) {
            ZmMutableLiveData<Boolean> tokenExpiredLiveData = getMutableLiveData(
                    LeaveLiveDataType.CONF_CANNOT_START_TOKENEXPIRE);
            if (tokenExpiredLiveData != null) {
                tokenExpiredLiveData.setValue(true);
            }
        } else if (ret == 62) {
            ZmMutableLiveData<Boolean> mAlertLiveData = getSingleMutableLiveData(
                    ZmConfDialogLiveDataType.SHOW_REAL_NAME_CONFIRM_DIALOG);
            if (mAlertLiveData != null) {
                mAlertLiveData.setValue(true);
            }
        } else {
            // The narrowing cast keeps only the low 32 bits of the long code.
            int reasonCode = (int) ret;
            // Code 23 outside SDK mode posts the error with false as its second argument, but only
            // while no authentication is in progress; during authentication it sets the
            // need-check-switch-call flag on PtIpcHelper instead and posts nothing.
            if (23 == reasonCode) {
                boolean isAuthenticating = PtIpcHelper.getInstance().isAuthenticating();
                if (!isAuthenticating) {
                    LogHelper.e(getTag(), "onConfFail isAuthenticating = false");
                    postLeaveWithError(new LeaveCallErrorInfo(reasonCode, false));
                } else {
                    LogHelper.e(getTag(), "onConfFail isAuthenticating = true");
                    PtIpcHelper.getInstance().setNeedCheckSwitchCall(true);
                }
            } else {
                // Every other code carries true as the second argument.
                postLeaveWithError(new LeaveCallErrorInfo(reasonCode, true));
            }

        }
    }

    /**
     * Posts to the leave-with-error channel and does nothing when that live data is absent; it is
     * public, so it can also be called apart from onConfFail.
     */
    public void postLeaveWithError(@NonNull LeaveCallErrorInfo errorInfo) {
        ZmMutableLiveData<LeaveCallErrorInfo> mutableLiveData = getMutableLiveData(
                LeaveLiveDataType.LEAVE_WITH_ERROR_CODE);
        if (mutableLiveData != null) {
            mutableLiveData.setValue(errorInfo);
        }
    }


    /**
     * Sends a command result, by command number, to live data keyed by that same number; unknown
     * commands return false, which handleUICommand passes back as unhandled.
     */
    private boolean handleConfCmdStatus(@NonNull ConfStatusData statusData) {
        LogHelper.e(getTag(), "onConfStatusChanged2, result=%s", statusData.toString());
        boolean handled = true;
        switch (statusData.getCmd()) {
            // Commands 25 and 259 post true for a non-zero value, while 153 inverts this and posts
            // true only for zero; command 2 posts the raw value unchanged.
            case 25:
                ZmMutableLiveData<Boolean> liveData = getConfCmdMutableLiveData(25);
                if (liveData != null) {
                    liveData.setValue(statusData.getValue() != 0);
                }
                break;
            case 153:
                ZmMutableLiveData<Boolean> multiCamLiveData = getConfCmdMutableLiveData(153);
                if (multiCamLiveData != null) {
                    multiCamLiveData.setValue(statusData.getValue() == 0);
                }
                break;
            case 2:
                ZmMutableLiveData<Long> callOutLiveData = getConfCmdMutableLiveData(2);
                if (callOutLiveData != null) {
                    callOutLiveData.setValue(statusData.getValue());
                }
                break;
            case 259:
                ZmMutableLiveData<Boolean> sharingLiveData = getConfCmdMutableLiveData(259);
                if (sharingLiveData != null) {
                    sharingLiveData.setValue(statusData.getValue() != 0);
                }
                break;
            // Command 45 takes the enter-silent path only for a value of exactly 1; any other
            // value still posts the change notice without clearing chat.
            case 45:
                handleSilentMode(statusData.getValue() == 1);
                break;
            case 251:
                // Command 251 ignores the command's own value and posts whether a whiteboard is
                // being presented, using postValue rather than setValue.
                boolean sendSharing = MeetingWebWhiteboardUtils.isPresentingWhiteboard();
                LogHelper.e(getTag(),
                        "CMD_CONF_SHARE_EXTERNAL_LIMIT_STATUS_CHANGED %s,sendSharing=%b",
                        statusData.toString(), sendSharing);
                ZmMutableLiveData<Boolean> sendSharingLD = getConfCmdMutableLiveData(251);
                if (sendSharingLD != null) {
                    sendSharingLD.postValue(sendSharing);
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Handles the in-conference statuses 13, 14 and 23 and returns false for any other, which
     * handleUICommand returns as its own result.
     */
    public boolean handleInConfStatus(int status) {
        LogHelper.e(getTag(), "onInConfStatusChanged, status=%d", status);
        boolean handled;
        switch (status) {
            case 13:
                onConfReady();
                handled = true;
                break;
            // Status 14 enters silent mode only for an encrypted meeting whose context already
            // reports silent; it is counted as handled either way.
            case 14:
                handled = true;
                IDefaultConfContext context =
                        ConfInstMgr.getInstance().getDefaultConfContext();

                boolean mIsE2EEncMeeting = context != null && context.isE2EEncMeeting();
                if (mIsE2EEncMeeting) {
                    boolean mInSilentMode = context.inSilentMode();
                    if (mInSilentMode) {
                        handleSilentMode(true);
                    }
                }
                break;
            // Status 23 is claimed with no action, so it reads as handled.
            case 23:
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Runs on status 13. In paired companion mode with a meeting item present, it asks PtIpcHelper
     * to move the meeting using the item's number and password and the context's token, then
     * always posts true on the ready channel.
     */
    private void onConfReady() {
        IDefaultConfContext context =
                ConfInstMgr.getInstance().getDefaultConfContext();
        if (context != null && CompanionModeHelper.isPairedZRCompanionMode()) {
            MeetingInfoProtos.MeetingInfoProto meetingInfoProto = context.getMeetingItem();

            if (meetingInfoProto != null) {
                PtIpcHelper.getInstance().moveMeeting(true, meetingInfoProto.getMeetingNumber(),
                        meetingInfoProto.getPassword(), context.getMeetingToken());
            }
        }
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.CONF_READY);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    /**
     * On entering silent mode, clears the in-meeting chat session; always notifies the silent mode change.
     */
    private void handleSilentMode(boolean inSilentMode) {
        if (inSilentMode) {
            ZoomMessenger zoomMessenger = MeetMessengerProvider.getInstance().getZoomMessenger();
            // The chat session is cleared only when the messenger exists and has a non-empty
            // session ID.
            if (zoomMessenger != null && !StringUtils.isEmptyOrNull(zoomMessenger.getSeesionID())) {
                zoomMessenger.clearAllMessagesOfSessionInMeeting(zoomMessenger.getSeesionID());
            }
            ZmMutableLiveData<Object> liveData = getMutableLiveData(
                    ZmConfLiveDataType.CONF_ENTER_SILENT_MODE);
            if (liveData != null) {
                // The enter-silent post carries ShareComponent's annotation helper as its payload,
                // not a flag.
                liveData.setValue(ShareComponent.INSTANCE.getAnnotationUtil());
            }
            SubgroupUtils.onEnterSilentMode();
        }

        // The posted value is always true, even when leaving silent mode, so it signals a change
        // rather than the new state.
        ZmMutableLiveData<Boolean> liveData =
                getMutableLiveData(ZmConfLiveDataType.CONF_SILENT_MODE_CHANGED);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    /**
     * A missing Bundle resets restoreFlag to false, and a Bundle without the key also yields
     * false.
     */
    @Override
    public void restoreMembers(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoreFlag = savedInstanceState.getBoolean(notMainUiKey, false);
        } else {
            restoreFlag = false;
        }
    }

    /**
     * Nothing is written when no Bundle is given.
     */
    @Override
    public void saveMembers(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.putBoolean(notMainUiKey, restoreFlag);
        }
    }
}
