/*
 * Turns conference-layer events into values on live-data channels that the UI observes, and
 * carries out mute, unmute and join-audio actions on the current audio session. Events arrive
 * through the handleUICommand, onUserStatusChanged and onUsersStatusChanged overrides. Each
 * override first lets the base class consume the event, then dispatches by command type or id to
 * small handlers. UI actions such as toggling, muting and joining read the current conference
 * instance's audio status, and every mute or unmute goes through muteAudio, which applies the
 * unmute block and the can-unmute check. A model-owned Handler delays one join-audio call, and
 * onCleared drops any pending post.
 */
package com.belrozo.videobox.conference.viewmodel.model.pip;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.confapp.feature.newbo.ZmNewBOMoveResultInfo;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.MyAudioStatusEvent;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.module.confinst.ConfUserChecker;
import com.belrozo.videobox.conference.module.status.ConfUserStatus;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.SceneHostModel;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.AudioConnectInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.RecordStatusInfo;
import com.belrozo.videobox.dialog.AudioDialogHelper;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import us.zoom.biz_wrraper.audio.utils.MeetingAudioUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.common.setting.audio.AudioSettingHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.ui.data.DriveInsideScene;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;

public class AudioConfPipModel extends ConfBaseModel {

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this model. It is used only to delay stopAudioRunnable, and onCleared empties it.
     */
    @NonNull
    private Handler handler = new Handler();

    @NonNull
    private Runnable stopAudioRunnable = new Runnable() {
        @Override
        public void run() {
            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onJoinAudio();
        }
    };


    /**
     * Called for both the begin and the result commands of a new breakout move, but it acts only
     * on the result command with a move-result payload. A begin command, or a payload of another
     * type, passes through without effect.
     */
    private <T> void handleNewBoJoinLeaveResult(ZmConfUICmdType type, @Nullable T data) {
        if (type == ZmConfUICmdType.ON_NEW_BO_JOIN_LEAVE_RESULT
                && data instanceof ZmNewBOMoveResultInfo) {
            LogHelper.info(getTag(), "featureType = %d, isJoin = %b, isSuccess = %b",
                    ((ZmNewBOMoveResultInfo) data).getFeatureType(),
                    ((ZmNewBOMoveResultInfo) data).isJoin(),
                    ((ZmNewBOMoveResultInfo) data).isSuccess());
            // Audio is resumed only when all four conditions hold: feature type 4, a leave rather
            // than a join, success, and a queued audio action. Any other move result leaves the
            // queued action in place.
            if (((ZmNewBOMoveResultInfo) data).getFeatureType() == 4
                    && !((ZmNewBOMoveResultInfo) data).isJoin()
                    && ((ZmNewBOMoveResultInfo) data).isSuccess()
                    && AudioStatusMgrFactory.getInstance().getAudioStatusMgr().hasPendingAudioAction()) {
                // The queued action is cleared before resuming, so the same action is not resumed
                // twice. Audio resumes on whichever conference instance is current at this moment.
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().clearPendingAudioAction();
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().resumeAudio(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
            }
        }
    }

    /**
     * Publishes the audio connection status of the active speaker, but only when that speaker is
     * someone other than me. If the conference view model, either sibling model, the scene view
     * model or the user is missing, nothing is published.
     */
    public void showAudioConnectStatus() {
        LogHelper.info(getTag(), "checkAudioConnectStatus start");
        ZmBaseConfViewModel viewModel = this.mConfViewModel;
        if (viewModel != null) {
            SceneHostModel sceneHostModel = (SceneHostModel) viewModel.getConfModel(SceneHostModel.class.getName());
            ConfSceneModel confSceneViewModel = (ConfSceneModel) mConfViewModel.getConfModel(ConfSceneModel.class.getName());
            if (sceneHostModel == null || confSceneViewModel == null) {
                return;
            }
            SwitchSceneViewModel sceneViewModel = sceneHostModel.getSwitchSceneViewModel();
            if (sceneViewModel == null) {
                return;
            }

            ActiveVideoInfo instTypeInfo = null;
            // Speaker info is read only while the main scene shows the speaker layout. In any
            // other scene instTypeInfo stays null and the method ends after logging.
            if (sceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.SpeakerScene)) {
                instTypeInfo = confSceneViewModel.getActiveSpeakerModel().getActiveVideoInfo();
            }
            LogHelper.info(getTag(), "checkAudioConnectStatus start instTypeInfo=" + instTypeInfo);
            if (instTypeInfo != null
                    && !ConfHelper.isMyself(instTypeInfo.getConfInstType(), instTypeInfo.getUserId())) {
                // The user is looked up in the conference instance the active video belongs to,
                // not in the current one.
                CmmUser user = ConfInstMgr.getInstance().getConfInst(instTypeInfo.getConfInstType())
                        .getUserById(instTypeInfo.getUserId());
                LogHelper.info(getTag(), "checkAudioConnectStatus start user=" + user);
                if (user != null) {
                    int type = user.getAudioConnectStatus();
                    LogHelper.info(getTag(), "" + user.getScreenName() + ": checkAudioConnectStatus, type = " + type);
                    ZmMutableLiveData<AudioConnectInfo> mutableLiveData = getMutableLiveData(ZmConfLiveDataType.SHOW_AUDIO_CONNECT_STATUS);
                    if (mutableLiveData != null) {
                        // safeString keeps a missing screen name from being passed into
                        // AudioConnectInfo.
                        mutableLiveData.setValue(new AudioConnectInfo(type, StringUtils.safeString(user.getScreenName())));
                    }
                }
            }

        }
    }


    /**
     * The flag is forwarded as is, so the observer can tell a start-audio request from a plain
     * open.
     */
    public void showAudioSelectionDialog(boolean isStartAudio) {
        ZmMutableLiveData<Boolean> mutableLiveData = getMutableLiveData(ZmConfLiveDataType.SHOW_AUDIO_SELECTION_DLG);
        if (mutableLiveData != null) {
            mutableLiveData.setValue(isStartAudio);
        }
    }

    /**
     * Reads the current instance's audio status and either consumes a pending toggle block or
     * changes mute state. If no status is available, nothing happens.
     */
    public void toggleAudioState(boolean isStartAudio) {
        LogHelper.info(getTag(), "toggleAudioState");
        ConfAppProtos.CmmAudioStatus audioStatus = MeetingAudioUtils.getAudioStatus(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        if (audioStatus != null) {
            final long audiotype = audioStatus.getAudiotype();
            // A set block swallows exactly one toggle. The flag is cleared and no mute change is
            // made, so the next call goes through normally.
            if (AudioStatusMgrFactory.getInstance().getAudioStatusMgr().isAudioToggleBlocked()) {
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setAudioToggleBlocked(false);
            } else {
                // audio type 2 is phone audio, which is handled through the telephone info dialog
                if (audiotype != 2L) {
                    // A start request always unmutes. A plain toggle inverts the current state, so
                    // a muted user (isMuted true) gets muteAudio(false) and an unmuted one gets
                    // muteAudio(true). The same value is logged to the monitor.
                    if (isStartAudio) {
                        muteAudio(false);
                        MonitorLog.logToggleMute(false);
                    } else {
                        final boolean isMute = !audioStatus.getIsMuted();
                        muteAudio(isMute);
                        MonitorLog.logToggleMute(isMute);
                    }

                } else {
                    showTelephoneInfoDialog();
                }
            }
        }
    }

    /**
     * Driving mode counts as on only when the app context has "drivingMode" equal to 1. A missing
     * key reads as -1, and a missing context returns false, so both count as off.
     */
    private boolean isDrivingMode() {
        IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (defaultConfContext == null) {
            return false;
        } else {
            return defaultConfContext.getAppContextParams().getInt("drivingMode", -1) == 1;
        }
    }

    /**
     * Asks the UI to check permissions before it carries out an unmute. Nothing is unmuted here.
     */
    public void requestUnmuteWithPermission() {
        ZmMutableLiveData<Boolean> mutableLiveData = getMutableLiveData(ZmConfLiveDataType.CHECK_PERMISSION_AND_DO_UNMUTE_BY_REQUEST);
        if (mutableLiveData != null) {
            mutableLiveData.setValue(true);
        }
    }

    /**
     * Returns true for the three ids it handles and false for all others, so the caller can route
     * unknown ids elsewhere.
     */
    public boolean handleAudioCommand(int cmd) {
        if (cmd == 1016) {
            toggleAudioState(true);
            return true;
        }

        // Re-applies the session's mute-on-entry setting: on mutes and off unmutes, with both
        // going through muteAudio's checks. It still returns true when no audio session exists.
        if (cmd == 1015) {
            AudioSessionMgr audioMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
            if (audioMgr != null) {
                muteAudio(audioMgr.isMuteOnEntryOn());
            }
            return true;
        }
        if (cmd == 1021) {
            joinAudioWithDelay();
            return true;
        }

        return false;
    }

    public void handleAllowTalkRequest(@NonNull ActiveVideoInfo activeVideoInfo) {
        IConfInst confInst = ConfInstMgr.getInstance().getCurrentConfInst();
        int instType = confInst.getConfInstType();

        CmmUser myself = confInst.getMyself();
        if (myself == null) {
            return;
        }
        if (ConfInstMgr.getInstance().getConfStatus(activeVideoInfo.getConfInstType()) == null) {
            return;
        }
        // The user is looked up in the video's own conference instance, so the same node id in
        // another conference instance does not match.
        if (ConfHelper.isMyself(activeVideoInfo.getConfInstType(), activeVideoInfo.getUserId())) {
            ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
            if (audioStatus == null) {
                return;
            }
            if (audioStatus.getIsMuted()) {
                // The dialog goes through a single-event channel, while the toolbar refresh goes
                // through an ordinary one.
                ZmMutableLiveData liveData = getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_CONF_ALLOW_TALK_DIALOG);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                ZmMutableLiveData toolbarLiveData = getMutableLiveData(ZmConfLiveDataType.REFRESH_TOOLBAR);
                if (toolbarLiveData != null) {
                    toolbarLiveData.setValue(true);
                }
            }
        }
    }

    /**
     * Unmute requests honour the unmute block; requests to mute always go ahead. When the block
     * applies to an unmute request and a front activity exists, the request is dropped and only
     * the dialog is shown.
     */
    public void muteAudio(boolean isMute) {
        // Both the default context and the current audio session are needed. If either is missing,
        // the request is logged and dropped, including mute requests.
        IDefaultConfContext context = ConfInstMgr.getInstance().getDefaultConfContext();
        AudioSessionMgr audioMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioMgr == null || context == null) {
            LogHelper.error(getTag(), "muteAudio: get audioMgr failed");
            return;
        }

        // The block applies only to unmute requests, and all three conditions are needed. While in
        // GR the block never applies. If there is no front activity the block is skipped and the
        // request goes ahead.
        if (!isMute && ConfHelper.isUnmuteBlocked() && ConfHelper.isUnmuteBlockEnabled() && !GRMgr.getInstance().isInGR()) {
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity != null) {
                AudioDialogHelper.showUnmuteBlockedDialog(activity);
                return;
            }
        }

        // A mute stops audio and records the mute as the user's own. A successful unmute clears
        // that record.
        if (isMute) {
            audioMgr.stopAudio();
            AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setMutedByUser(true);
        } else {
            // Unmuting starts audio only when canUnmuteMyself returns 0. A return of 256 hands off
            // to every registered disclaimer view model. Any other value shows the cannot-unmute
            // dialog, unless audio is stopped by a disclaimer, in which case nothing is shown.
            int canUnmute = audioMgr.canUnmuteMyself();
            if (canUnmute == 0) {
                audioMgr.startAudio();
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().setMutedByUser(false);
            } else if (canUnmute == 256) {
                // unmuting waits for the disclaimer to be shown
                ArrayList<AicPlusDisclaimerViewModel> viewModels = (ArrayList<AicPlusDisclaimerViewModel>) (ArrayList) ViewModelRegistry.getInstance().findViewModels(AicPlusDisclaimerViewModel.class);
                // If no disclaimer view model is registered, the loop does nothing and audio stays
                // muted.
                for (AicPlusDisclaimerViewModel viewModel : viewModels) {
                    viewModel.showAicCustomizedDisclaimerDialogInAudioVideoCase(true);
                }

            } else if (!context.isAudioStoppedByDisclaimer()) {
                ZmMutableLiveData liveData = getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_CANNOT_UNMUTE_DIALOG);
                if (liveData != null) {
                    liveData.setValue(true);
                }
            }
        }
    }


    public AudioConfPipModel(@NonNull ZmBaseConfViewModel confViewModel) {
        super(confViewModel);

    }


    /**
     * If the audio type is not phone audio, join runs at once. For phone audio, the telephone info
     * dialog is shown when not disabled, and join runs 200 ms later through stopAudioRunnable. If
     * no audio status exists, nothing happens.
     */
    public void joinAudioWithDelay() {
        ConfAppProtos.CmmAudioStatus audioStatus = MeetingAudioUtils.getAudioStatus(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
        if (audioStatus != null) {
            long audioType = audioStatus.getAudiotype();
            if (audioType != 2L) {
                AudioStatusMgrFactory.getInstance().getAudioStatusMgr().onJoinAudio();
                return;
            } else if (!MeetingFeatureHelper.isTelephoneInfoDialogDisabled()) {
                showTelephoneInfoDialog();
            }

            // Removing the callback first means a second call within 200 ms restarts the wait
            // instead of queuing a second join.
            handler.removeCallbacks(stopAudioRunnable);
            handler.postDelayed(stopAudioRunnable, 200);
        }
    }

    /**
     * Returns a snapshot of five recording flags. It returns null when the record manager, the
     * default status or the default context is missing, so callers must handle null.
     */
    @Nullable
    public RecordStatusInfo getRecordingStatus() {
        RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
        if (recordMgr == null) {
            return null;
        }
        IDefaultConfStatus audioConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        if (audioConfStatus == null) {
            return null;
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return null;
        }
        return new RecordStatusInfo(recordMgr.isRecordingInProgress(), recordMgr.theMeetingisBeingRecording(), audioConfStatus.isCMRInConnecting(), recordMgr.isCMRPaused(), confContext.isHostOnlyCMREnabled());
    }

    /**
     * Raises a hide request. onUserStatusChanged calls this before publishing command 60.
     */
    public void hideRecordStatusView() {
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.CENTER_HIDE_RECORD_STATUS_VIEW);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    @NonNull
    @Override
    public String getTag() {
        // Every log line from this model uses this tag, so changing it changes how its logs are
        // filtered.
        return "ZmAudioConfPipModel";
    }

    /**
     * When self telephony is on, publishes the other teleconference info. Otherwise, publishes
     * whether the drive scene is showing. Without a meeting item, nothing is published.
     */
    public void showTelephoneInfoDialog() {
        MeetingInfoProtos.MeetingInfoProto meetingItem = ZmAudioMultiInstHelper.getInstance().getDefault().getMeetingItem();
        if (meetingItem != null) {
            if (meetingItem.getIsSelfTelephonyOn()) {
                ZmMutableLiveData liveData = getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_SELF_TELEPHONE_INFO);
                if (liveData != null) {
                    liveData.setValue(meetingItem.getOtherTeleConfInfo());
                }
            } else {
                ZmMutableLiveData<Boolean> liveData = getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_NO_SELF_TELEPHONE_INFO);
                if (liveData != null) {
                    boolean isDriveMode = false;
                    // With no conference view model, drive mode stays false and false is still
                    // published. A missing scene host or scene view model returns before anything
                    // is published.
                    if (mConfViewModel != null) {
                        SceneHostModel sceneHostModel = (SceneHostModel) mConfViewModel.getConfModel(SceneHostModel.class.getName());
                        if (sceneHostModel == null) {
                            return;
                        }
                        SwitchSceneViewModel sceneViewModel = sceneHostModel.getSwitchSceneViewModel();
                        if (sceneViewModel == null) {
                            return;
                        }
                        isDriveMode = sceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene);
                    }
                    liveData.setValue(isDriveMode);
                }
            }

        }
    }

    /**
     * Returns true when the command is consumed. A status-changed command without ConfStatusData
     * falls through to false, while the other handled types return true even when their param has
     * an unexpected type.
     */
    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd, @Nullable T param) {
        if (super.handleUICommand(cmd, param)) {
            return true;
        }
        LogHelper.info(getTag(), "handleUICommand type=%s", cmd.toString());
        ZmConfUICmdType type = cmd.getCmdInfo().getType();
        // For this command the inst type is read as a conference instance type and later compared
        // in handleMyAudioTypeChanged.
        int cmdId = cmd.getCmdInfo().getInstType();

        if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
            if (param instanceof ConfStatusData) {
                return handleConfStatusChanged((ConfStatusData) param);
            }
        } else if (type == ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED) {
            if (param instanceof Integer) {
                ZmMutableLiveData<Integer> liveData = getMutableLiveData(ZmConfUICmdType.MY_VIEW_ONLY_TALK_CHANGED);
                if (liveData != null) {
                    // postValue is used, so the value is delivered later on the main thread rather
                    // than at once.
                    liveData.postValue((Integer) param);
                }
            }
            return true;
        } else if (type == ZmConfUICmdType.MY_AUDIO_SOURCE_TYPE_CHANGED) {
            if (param instanceof Integer) {
                ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfUICmdType.MY_AUDIO_SOURCE_TYPE_CHANGED);
                // The change is published only to an observed channel. The device GUID is then
                // refreshed for the room's view mode and applied to the current instance's session
                // regardless of observers.
                if (liveData != null && liveData.hasActiveObservers()) {
                    liveData.setValue(true);
                }
                ConfUserStatus confUserStatus = ConfInstMgr.getInstance().getRoomStatus();
                VideoBoxApplication videoBoxApplication = VideoBoxApplication.getNonNullInstance();
                String guid = AudioSettingHelper.getInstance().getAndSetDeviceGuid(videoBoxApplication, confUserStatus.getViewMode());
                AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getAudioObj(ZmAudioMultiInstHelper.getInstance().getCurrentConfInstType());
                // A null or empty GUID leaves the session's device unchanged.
                if (audioSessionMgr != null && !StringUtils.isEmptyOrNull(guid)) {
                    audioSessionMgr.setAndroidAudioDeviceGuid(guid);
                }
            }
            return true;
        } else if (type == ZmConfUICmdType.ACTION_PREEMPTION_AUDIO) {
            if (param instanceof Integer) {
                // A param of 2 is consumed without notifying the UI. Any other integer raises the
                // preemption channel.
                if ((Integer) param == 2) {
                    return true;
                }
                final ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfUICmdType.ACTION_PREEMPTION_AUDIO);
                if (liveData != null) {
                    liveData.setValue(true);
                }
            }
            return true;
        } else if (type == ZmConfUICmdType.MY_AUDIO_STATUS_CHANGED) {
            if (param instanceof MyAudioStatusEvent) {
                handleMyAudioStatusChanged((MyAudioStatusEvent) param);
            }
            return true;
        } else if (type == ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED) {
            // cmdId carries the instance type of the command, not a command number.
            handleMyAudioTypeChanged(cmdId);
            return true;
        } else if (type == ZmConfUICmdType.ON_BEGIN_JOIN_LEAVE_NEW_BO
                || type == ZmConfUICmdType.ON_NEW_BO_JOIN_LEAVE_RESULT) {
            handleNewBoJoinLeaveResult(type, param);
            return true;
        }
        return false;
    }

    @Override
    public void onCleared() {
        // Passing null removes every pending post, so a delayed join cannot fire after the model
        // is cleared.
        handler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    @Override
    public boolean onUserStatusChanged(int confInstType, int cmd, long uidChanged, int nGroupCallStatus) {
        if (super.onUserStatusChanged(confInstType, cmd, uidChanged, nGroupCallStatus)) {
            return true;
        }

        LogHelper.info(getTag(), "onUserStatusChanged instType=%d cmd=%d userId=%d userAction=%d",
                confInstType, cmd, uidChanged, nGroupCallStatus);

        // The record status view is hidden before the user info is published, so observers of
        // command 60 see it already hidden.
        if (cmd == 60) {
            hideRecordStatusView();
            ZmMutableLiveData<ActiveVideoInfo> liveData = getUserCmdMutableLiveData(60);
            if (liveData != null) {
                liveData.setValue(new ActiveVideoInfo(confInstType, uidChanged));
            }
        }
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(int confInstType, boolean needReload, int cmd, @NonNull List<Long> userList) {
        if (super.onUsersStatusChanged(confInstType, needReload, cmd, userList)) {
            return true;
        }

        LogHelper.info(getTag(), "onUsersStatusChanged instType=%d isLargeGroup=%b userCmd=%d userIds size=%d",
                confInstType, needReload, cmd, userList.size());
        if (cmd == 25) {
            // A direct-share client ignores command 25 and reports it as not consumed.
            if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
                return false;
            }
            ZmMutableLiveData<ConfUserListInfo> liveData = getUserCmdMutableLiveData(25);
            if (liveData != null && liveData.hasActiveObservers()) {
                liveData.setValue(new ConfUserListInfo(confInstType, userList));
            }
            return true;
        } else if (cmd == 11) {
            notifyUserAudioStatus(new ConfUserListInfo(confInstType, userList));
            return true;
        } else if (cmd == 15) {
            // Like command 25, this is published only while someone observes it, so an update with
            // no observers is lost rather than cached.
            ZmMutableLiveData<ConfUserListInfo> liveData = getUserCmdMutableLiveData(15);
            if (liveData != null && liveData.hasActiveObservers()) {
                liveData.setValue(new ConfUserListInfo(confInstType, userList));
            }
            return true;
        } else if (cmd == 82) {
            notifyUserAudioStatus(new ConfUserListInfo(confInstType, userList));
            return true;
        }
        return false;
    }

    /**
     * Returns true only for commands 5 and 122, so other status commands continue to the caller's
     * fallback.
     */
    public boolean handleConfStatusChanged(@NonNull ConfStatusData confStatusData) {
        LogHelper.info(getTag(), "onConfStatusChanged2, result=%s", confStatusData.toString());

        switch (confStatusData.getCmd()) {
            case 5:
                final AudioSessionMgr audioSessionMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
                // On command 5, audio is stopped only in driving mode with a live session.
                // Otherwise the command is still reported as handled.
                if (isDrivingMode() && audioSessionMgr != null) {
                    audioSessionMgr.stopAudio();
                }

                break;
            case 122:
                final ZmMutableLiveData liveData = getConfCmdMutableLiveData(122);
                if (liveData != null) {
                    // The command's raw value is forwarded unchanged through a raw live data, so
                    // its type is fixed only by the observer.
                    liveData.setValue(confStatusData.getValue());
                }
                break;
            default:
                return false;

        }
        return true;
    }

    /**
     * Raises a generic changed flag through postValue on every call. The user list is set on the
     * command-11 channel only while it has observers.
     */
    private void notifyUserAudioStatus(@NonNull ConfUserListInfo confUserListInfo) {
        LogHelper.info(getTag(), "sinkUserAudioStatus");

        ZmMutableLiveData<Boolean> mutableLiveData = getMutableLiveData(ZmConfLiveDataType.AUDIO_STATUS_CHANGED);
        if (mutableLiveData != null) {
            mutableLiveData.postValue(true);
        }
        ZmMutableLiveData<ConfUserListInfo> liveData = getUserCmdMutableLiveData(11);
        if (liveData != null && liveData.hasActiveObservers()) {
            LogHelper.info(getTag(), "sinkUserAudioStatus CMD_AUDIO_STATUS");
            liveData.setValue(confUserListInfo);
        }
    }

    /**
     * Publishes my audio type, but only for the instance type the type provider reports. It
     * returns false for a direct-share client, a missing self or audio status, or a different
     * instance type.
     */
    public boolean handleMyAudioTypeChanged(int confInstType) {
        LogHelper.info(getTag(), "onMyAudioTypeChanged start");
        if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            return false;
        }

        CmmUser myself = ConfUserHelper.getMyself();
        if (myself == null) {
            return false;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = myself.getAudioStatusObj();
        if (audioStatus == null) {
            return false;
        }

        if (confInstType != ConfinstTypeProvider.getConfinstType()) {
            LogHelper.info(getTag(), "onMyAudioTypeChanged confInstType = " + confInstType
                    + ", current confInstType = " + ConfInstMgr.getInstance().getDefaultConfInst().getConfInstType());
            return false;
        }

        long audioType = audioStatus.getAudiotype();
        ZmMutableLiveData<Long> liveData = getMutableLiveData(ZmConfUICmdType.MY_AUDIO_TYPE_CHANGED);
        // The return value is true even when no one observes and nothing is published.
        if (liveData != null && liveData.hasActiveObservers()) {
            liveData.setValue(audioType);
        }

        return true;
    }

    /**
     * Everything here requires an observer on the self-telephone channel, even in the branch that
     * publishes on the no-self-telephone channel. If there is no observer or no meeting item,
     * nothing happens.
     */
    public void handleShowAudioSelectionDialog(boolean show) {
        LogHelper.info(getTag(), "handleCmdAudioShowAudioSelectionDlg");

        ZmMutableLiveData liveData = getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_SELF_TELEPHONE_INFO);
        if (liveData != null && liveData.hasActiveObservers()) {
            MeetingInfoProtos.MeetingInfoProto meetingItem = ZmAudioMultiInstHelper.getInstance().getDefault().getMeetingItem();
            if (meetingItem != null) {
                if (meetingItem.getIsSelfTelephonyOn()) {
                    // With self telephony on, a hide request publishes nothing. Only show
                    // publishes the teleconference info.
                    if (show) {
                        liveData.setValue(meetingItem.getOtherTeleConfInfo());
                    }
                } else {
                    // If a call was auto-placed or cancelled, the no-self-telephone dialog is
                    // skipped entirely.
                    if (ConfMultiInstStorageManagerForJava.getSharedStorage().isAutoCalledOrCanceledCall()) {
                        return;
                    }

                    boolean isDriveMode = false;
                    if (mConfViewModel != null) {
                        // Unlike showTelephoneInfoDialog, missing scene models here leave drive
                        // mode false and still publish.
                        SceneHostModel sceneHostModel = (SceneHostModel) mConfViewModel.getConfModel(SceneHostModel.class.getName());
                        if (sceneHostModel != null) {
                            SwitchSceneViewModel sceneViewModel = sceneHostModel.getSwitchSceneViewModel();
                            if (sceneViewModel != null) {
                                isDriveMode = sceneViewModel.isSceneShowing(PrincipleScene.DriveScene, DriveInsideScene.DefaultScene);
                            }
                        }
                    }
                    final ZmMutableLiveData<Boolean> noSelfTelephoneLiveData = getSingleMutableLiveData(ZmConfDialogLiveDataType.SHOW_NO_SELF_TELEPHONE_INFO);
                    if (noSelfTelephoneLiveData != null) {
                        // True is published only when both show and the drive scene hold. For
                        // example, show=true outside the drive scene publishes false.
                        noSelfTelephoneLiveData.setValue(show && isDriveMode);
                    }

                }
            }
        }
    }

    /**
     * Uses two channels. The first is a bare flag set only while observed. The second carries the
     * full event, is set whenever the event does not ask to skip dispatch, and is set with or
     * without observers.
     */
    private void handleMyAudioStatusChanged(MyAudioStatusEvent event) {
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.IN_FORNT_MY_AUDIO_STATUS_CHANGED);
        if (liveData != null && liveData.hasActiveObservers()) {
            liveData.setValue(true);
        }

        if (!event.isSkipDispatch()) {
            ZmMutableLiveData<MyAudioStatusEvent> statusLiveData = getMutableLiveData(ZmConfUICmdType.MY_AUDIO_STATUS_CHANGED);
            if (statusLiveData != null) {
                statusLiveData.setValue(event);
            }
        }
    }
}
