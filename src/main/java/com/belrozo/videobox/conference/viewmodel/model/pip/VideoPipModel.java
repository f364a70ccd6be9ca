/*
 * Turns conference events, per-user actions and UI commands into updates on numbered or typed
 * live-data channels, and starts, stops and toggles the local user's camera. onUserStatusChanged,
 * onUsersStatusChanged and handleUICommand each let the base model handle an event first and only
 * then dispatch it here. The activeVideoRecord field holds, per conference instance type, a deck
 * user id and a last active video user id. onActiveVideoChanged, onUserActiveVideoForDeck,
 * sinkUserActiveVideo and checkActiveVideoChanged read and write these ids to decide whether an
 * active-video notice goes out. The start and mute paths check MeetingUtils2.getVideoBlockStatus
 * before touching the video session manager, and record the outcome in shared multi-instance
 * storage.
 */
package com.belrozo.videobox.conference.viewmodel.model.pip;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.MessageFormatHelper;
import com.belrozo.nydus.VideoCapturer;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserHelper;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfContext;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.model.data.ConfDataModel;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.ActiveUserModel2;
import com.belrozo.videobox.conference.viewmodel.model.SceneHostModel;
import com.belrozo.videobox.conference.viewmodel.model.scene.ConfSceneModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.FlagPairInfo;
import com.belrozo.videobox.dialog.AudioDialogHelper;
import com.belrozo.videobox.monitorlog.MonitorLog;
import com.belrozo.videobox.utils.MeetingWebWhiteboardUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.List;

import us.zoom.aicplus.base.viewmodel.ViewModelRegistry;
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmUiUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.data.ExternalUiSwitchSceneReason;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.AttendeeIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Holds no view references: every result is delivered as a live-data value or as a call on a
 * sibling model (ActiveUserModel2, SceneHostModel, ConfSceneModel) that it looks up by class name
 * on the owning view model, and each such lookup may fail and is then skipped or reported.
 */
public class VideoPipModel extends ConfBaseModel {
    /**
     * Per-instance-type record of the deck user id (set only by onUserActiveVideoForDeck) and the
     * last active video user id (set by onActiveVideoChanged and sinkUserActiveVideo). It is
     * created once and never replaced, so the object handed out by getActiveVideoRecord is the
     * live one.
     */
    @NonNull
    private ConfDataModel activeVideoRecord;

    public VideoPipModel(@NonNull ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
        this.activeVideoRecord = new ConfDataModel();
    }

    @Override
    @NonNull
    public String getTag() {
        // Every log line of this model is written under this tag.
        return "ZmVideoConfPipModel";
    }

    @Override
    public boolean onUserStatusChanged(int instType, int userAction, long userId, int arg) {
        // A true result from the base model means the event is consumed, so none of the dispatch
        // below runs for it.
        if (super.onUserStatusChanged(instType, userAction, userId, arg)) {
            return true;
        }

        LogHelper.e(
                getTag(),
                "onUserStatusChanged instType=%d cmd=%d userId=%d userAction=%d",
                instType,
                userAction,
                userId,
                arg);

        // Any listed action returns true after its work; an unlisted one returns false so the
        // caller knows this model did not act on it.
        switch (userAction) {
            case 8:
                // Each channel here is keyed by the same number as the action, and a missing
                // channel simply drops the event.
                ZmMutableLiveData<ActiveVideoInfo> liveData8 = getUserCmdMutableLiveData(8);
                if (liveData8 != null) {
                    liveData8.postValue(new ActiveVideoInfo(instType, userId));
                }
                break;
            case 13:
                // Action 13 goes through sinkUserActiveVideo, which may drop it for a user in
                // silent mode.
                sinkUserActiveVideo(new ActiveVideoInfo(instType, userId));
                break;
            case 21:
                ZmMutableLiveData<ActiveVideoInfo> liveData21 = getUserCmdMutableLiveData(21);
                if (liveData21 != null) {
                    liveData21.setValue(new ActiveVideoInfo(instType, userId));
                }
                break;
            case 27:
                // Action 27 may stop the local camera directly; see onUserVideoMutedByHost.
                onUserVideoMutedByHost(new ActiveVideoInfo(instType, userId));
                break;
            case 28:
                sinkUserVideoStatusChanged(new ActiveVideoInfo(instType, userId));
                break;
            case 75:
                // Only clears the started flag when the current video instance is not active.
                clearMyVideoStarted();
                break;
            case 76:
                // Action 76 delivers the user's screen name as a String, not an ActiveVideoInfo.
                postUserScreenName(instType, userId);
                break;
            // the following commands deliberately fall through to the next one
            case 66:
                // Trace: action 118 enters here at the 118 label, sets channels 118, 117, 119 and
                // 120 with separate ActiveVideoInfo objects, then runs the scene-switch request
                // under 65 before the break; action 66 sets all six channels first.
                ZmMutableLiveData<ActiveVideoInfo> liveData66 = getUserCmdMutableLiveData(66);
                if (liveData66 != null) {
                    liveData66.setValue(new ActiveVideoInfo(instType, userId));
                }
            case 116:
                ZmMutableLiveData<ActiveVideoInfo> liveData116 = getUserCmdMutableLiveData(116);
                if (liveData116 != null) {
                    liveData116.setValue(new ActiveVideoInfo(instType, userId));
                }
            case 118:
                ZmMutableLiveData<ActiveVideoInfo> liveData118 = getUserCmdMutableLiveData(118);
                if (liveData118 != null) {
                    liveData118.setValue(new ActiveVideoInfo(instType, userId));
                }
            case 117:
                ZmMutableLiveData<ActiveVideoInfo> liveData117 = getUserCmdMutableLiveData(117);
                if (liveData117 != null) {
                    liveData117.setValue(new ActiveVideoInfo(instType, userId));
                }
            case 119:
                ZmMutableLiveData<ActiveVideoInfo> liveData119 = getUserCmdMutableLiveData(119);
                if (liveData119 != null) {
                    liveData119.setValue(new ActiveVideoInfo(instType, userId));
                }
            case 120:
                ZmMutableLiveData<ActiveVideoInfo> liveData120 = getUserCmdMutableLiveData(120);
                if (liveData120 != null) {
                    liveData120.setValue(new ActiveVideoInfo(instType, userId));
                }
            case 65:
                // Every chained step (view model, SceneHostModel, its SwitchSceneViewModel) may be
                // null, and then no scene-switch intent is sent although the method still returns
                // true.
                ZmBaseConfViewModel confViewModel = this.mConfViewModel;
                if (confViewModel != null) {
                    SceneHostModel sceneHostModel = (SceneHostModel) confViewModel.getConfModel(SceneHostModel.class.getName());
                    if (sceneHostModel != null) {
                        SwitchSceneViewModel switchSceneViewModel = sceneHostModel.getSwitchSceneViewModel();
                        if (switchSceneViewModel != null) {
                            switchSceneViewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnUserVideoOrderChanged));
                        }
                    }
                }
                break;
            default:
                // Returning false here is what lets the caller offer unlisted actions to other
                // handlers.
                return false;
        }

        return true;
    }

    @Override
    public boolean onUsersStatusChanged(int instType, boolean isHostChanged, int confUserAction, @NonNull List<Long> userList) {
        // Same base-model-first contract as onUserStatusChanged.
        if (super.onUsersStatusChanged(instType, isHostChanged, confUserAction, userList)) {
            return true;
        }
        LogHelper.e(getTag(), "onUsersStatusChanged instType=%d isLargeGroup=%b userCmd=%d userIds size=%d", instType, isHostChanged, confUserAction, userList.size());

        switch (confUserAction) {
            case 5:
                // Action 5 always goes through sinkUsersStatusChanged, which does its own observer
                // check.
                sinkUsersStatusChanged(new ConfUserListInfo(instType, userList));
                break;
            case 19:
                ZmMutableLiveData<ConfUserListInfo> liveData19 = getUserCmdMutableLiveData(19);
                // Actions 19 and 20 are delivered only while someone observes; the
                // ConfUserListInfo is otherwise not kept anywhere.
                if (liveData19 != null && liveData19.hasActiveObservers()) {
                    liveData19.setValue(new ConfUserListInfo(instType, userList));
                }
                break;
            case 20:
                ZmMutableLiveData<ConfUserListInfo> liveData20 = getUserCmdMutableLiveData(20);
                if (liveData20 != null && liveData20.hasActiveObservers()) {
                    liveData20.setValue(new ConfUserListInfo(instType, userList));
                }
                break;
            default:
                return false;
        }

        return false;
    }

    @Override
    public <T> boolean handleUICommand(@NonNull ConfUICommand<T> uiCommand, @Nullable T data) {
        if (super.handleUICommand(uiCommand, data)) {
            return true;
        }

        ZmMutableLiveData<Boolean> liveData;

        // The command type alone picks the branch; the payload in data is checked by type within
        // each branch.
        ZmConfUICmdType type = uiCommand.getCmdInfo().getType();
        LogHelper.e(getTag(), "handleUICommand type=%s", type.name());
        if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
            // A status-changed command with any payload other than ConfStatusData is not handled
            // and ends in the final false.
            if (data instanceof ConfStatusData) {
                // The result of the status switch becomes the result of this whole call, so
                // unlisted status commands report as unhandled.
                return handleConfStatusChanged(
                        uiCommand.getCmdInfo().getInstType(),
                        (ConfStatusData) data
                );
            }
        } else if (type == ZmConfUICmdType.VIDEO_AUTOSTART) {
            liveData = getMutableLiveData(ZmConfUICmdType.VIDEO_AUTOSTART);
            if (liveData != null && liveData.hasActiveObservers()) {
                liveData.setValue(true);
            }
        } else if (type == ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED) {
            // Without an active observer nothing is refreshed or set, yet the command still counts
            // as handled.
            ZmMutableLiveData<Boolean> myVideoStatusLiveData = getMutableLiveData(ZmConfUICmdType.MY_VIDEO_STATUS_CHANGED);
            if (myVideoStatusLiveData != null && myVideoStatusLiveData.hasActiveObservers()) {
                ZmBaseConfViewModel confViewModel = this.mConfViewModel;
                if (confViewModel != null) {
                    ActiveUserModel2 activeUserModel2 = (ActiveUserModel2) confViewModel.getConfModel(ActiveUserModel2.class.getName());
                    if (activeUserModel2 != null) {
                        // The sibling model is refreshed before the channel fires, so observers
                        // woken by setValue(true) read the updated own-video status.
                        activeUserModel2.updateMyVideoStatus();
                    } else {
                        ErrorReporter.logNullPointer("handleUICommand");
                    }
                }

                myVideoStatusLiveData.setValue(true);
            }

            return true;
        } else if (type == ZmConfUICmdType.ACTION_SHOW_HIDE_MYSELF) {
            // The payload is read as a flag: 1 stores true (show own video in gallery), while 0 or
            // any negative number stores false.
            if (data instanceof Integer) {

                // Written to shared multi-instance storage so the choice is not held only by this
                // model.
                ConfMultiInstStorageManagerForJava.getSharedStorage()
                    .setShowMyVideoInGalleryView(((Integer) data) > 0);

                liveData = getMutableLiveData(ZmConfUICmdType.ACTION_SHOW_HIDE_MYSELF);
                if (liveData != null) {
                    liveData.setValue(true);
                }
            }

            return true;
        } else  if (type == ZmConfUICmdType.ACTION_SHOW_HIDE_VIDEO_PARTICIPANTS) {
            // Any positive Integer turns on hiding of users without video in the wall view; a
            // missing video manager skips the setting but observers are still notified.
            if (data instanceof Integer) {
                VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoMgr();

                if (videoMgr != null) {
                    videoMgr.setHideNoVideoUserInWallView(((Integer) data) > 0);
                }

                liveData = getMutableLiveData(ZmConfUICmdType.ACTION_SHOW_HIDE_MYSELF);
                if (liveData != null) {
                    liveData.setValue(true);
                }
            }

            return true;
        } else if (type == ZmConfUICmdType.ON_SIMULIVE_MASTER_VIDEO_PLAYER_CHANGED) {
            // Carries no data; observers only learn that the player changed and must query the
            // state themselves.
            liveData = getMutableLiveData(ZmConfUICmdType.ON_SIMULIVE_MASTER_VIDEO_PLAYER_CHANGED);
            if (liveData != null) {
                liveData.setValue(true);
            }
            return true;
        }

        return false;
    }

    private void postUserScreenName(int confInstType, long userId) {
        // Looks the user up in the given instance; an unknown user id posts nothing on channel 76.
        CmmUser user = CmmUserHelper.getUserById(confInstType, userId);
        if (user != null) {
            ZmMutableLiveData<String> liveData = getUserCmdMutableLiveData(76);
            if (liveData != null) {
                liveData.setValue(StringUtils.safeString(user.getScreenName()));
            }
        }
    }

    /**
     * Runs only while the current video instance is active; otherwise a host mute is ignored here.
     */
    private void onUserVideoMutedByHost(@NonNull ActiveVideoInfo userInstTypeInfo) {
        LogHelper.e(getTag(), "sinkUserVideoMuteByHost, userInstTypeInfo=%s", userInstTypeInfo.toString());

        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoMgr();
        if (videoMgr == null) {
            LogHelper.w(getTag(), "sinkUserVideoMutedByHost: get videoMgr failed");
            return;
        }

        if (ZmVideoMultiInstHelper.isCurrentVideoInstActive()) {
            ZmMutableLiveData<ActiveVideoInfo> liveData = getUserCmdMutableLiveData(27);
            // When channel 27 is missing or has no active observer, the model stops the local
            // video itself; when it is observed, the stop call is skipped and the info is only
            // posted.
            if (liveData == null || !liveData.hasActiveObservers()) {
                videoMgr.stopMyVideo(0L);
            }

            if (liveData != null) {
                liveData.postValue(userInstTypeInfo);
            }
        }
    }

    /**
     * Public entry also used internally, so every active-video notice for the UI goes through this
     * one channel.
     */
    public void postActiveVideoChanged(@NonNull ActiveVideoInfo userInstTypeInfo) {
        ZmMutableLiveData<ActiveVideoInfo> liveData = getMutableLiveData(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED);
        if (liveData != null) {
            liveData.setValue(userInstTypeInfo);
        }
    }

    /**
     * Runs the deduplicating path first and then posts unconditionally, so observers get the
     * notice twice on a change and once otherwise. Trace: last id 5, incoming 7 gives two posts of
     * 7; incoming 5 gives one post.
     */
    public void onUserActiveVideo(@NonNull ActiveVideoInfo userInstTypeInfo) {
        LogHelper.e(getTag(), "onUserActiveVideo");

        onActiveVideoChanged(userInstTypeInfo);
        postActiveVideoChanged(userInstTypeInfo);
    }

    @NonNull
    public ConfDataModel getActiveVideoRecord() {
        return this.activeVideoRecord;
    }

    /**
     * Reconciles this model's record with the current VideoStatusMgr snapshot for the default
     * instance type, for when events may have been missed.
     */
    public void checkActiveVideoChanged() {
        ConfDataModel videoStatusModel = VideoStatusMgr.getInstance().getVideoStatus();
        int instType = ConfInstMgr.getInstance().getDefaultConfInst().getConfInstType();

        // A non-null result is taken as an active-video change to apply; null means nothing to
        // apply for the last active id.
        ActiveVideoInfo lastActiveVideoInfo = ConfDataModel.findActiveVideoInfo(
                instType,
                videoStatusModel,
                this.activeVideoRecord);

        if (lastActiveVideoInfo != null) {
            onActiveVideoChanged(lastActiveVideoInfo);
        }

        ConfDataModel activeVideoRecord = this.activeVideoRecord;

        ActiveVideoInfo videoUserId = null;
        long activeVideoUserId = videoStatusModel.getActiveVideoUserId(instType);
        long userId = activeVideoRecord.getActiveVideoUserId(instType);
        // Compares deck ids only. Trace: snapshot 42, record 0 gives a deck update for 42, which
        // writes 42 into the record, so calling again with no new snapshot does nothing.
        if (activeVideoUserId != userId) {
            videoUserId = new ActiveVideoInfo(instType, activeVideoUserId);
        }

        if (videoUserId != null) {
            onUserActiveVideoForDeck(videoUserId);
        }
    }

    /**
     * Returns true only when the deck update was applied; false means it was skipped because the
     * scene host or its switch-scene view model is missing, or because of the sharing rule below.
     */
    public boolean handleActiveVideoForDeck(@NonNull ActiveVideoInfo userInstTypeInfo) {
        LogHelper.e(getTag(), "sinkUserActiveVideoForDeck");

        FlagPairInfo flagPairInfo = new FlagPairInfo();
        ZmMutableLiveData<FlagPairInfo> feccLiveData = getMutableLiveData(ZmConfLiveDataType.REFRESH_FECC_UI);
        // A user id of 0 hides the FECC UI first; this happens even if the deck update is skipped
        // later.
        if (userInstTypeInfo.getUserId() == 0L) {
            flagPairInfo.setVisible(false);
            if (feccLiveData != null) {
                feccLiveData.setValue(flagPairInfo);
            }
        }

        boolean isInSpeakerScene = false;
        ZmBaseConfViewModel confViewModel = this.mConfViewModel;
        // With no owning view model the scene checks are skipped and the speaker-scene flag stays
        // false, so the sharing rule below cannot block the update.
        if (confViewModel != null) {
            SceneHostModel sceneHostModel = (SceneHostModel) confViewModel.getConfModel(SceneHostModel.class.getName());
            if (sceneHostModel == null) {
                return false;
            }
            SwitchSceneViewModel switchSceneViewModel = sceneHostModel.getSwitchSceneViewModel();
            if (switchSceneViewModel == null) {
                return false;
            }
            isInSpeakerScene = switchSceneViewModel.isSceneShowing(PrincipleScene.MainScene, MainInsideScene.SpeakerScene);
        }

        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(userInstTypeInfo.getConfInstType());
        boolean isSharing = ShareComponent.INSTANCE.getCommonShareUtil().isShareEnabled(1);
        // In automatic (non-manual) video mode, with sharing enabled for share type 1 and the
        // speaker scene on screen, the deck update is skipped. A missing manager for the instance
        // type never blocks it.
        if (videoMgr != null && !videoMgr.isManualMode() && isSharing && isInSpeakerScene) {
            return false;
        }

        onUserActiveVideoForDeck(userInstTypeInfo);

        return true;
    }

    public void onUserActiveVideoForDeck(@NonNull ActiveVideoInfo userInstTypeInfo) {
        LogHelper.e(getTag(), "onUserActiveVideoForDeck userInstTypeInfo=%s", userInstTypeInfo.toString());

        // The deck id is recorded before any notice, so observers and later
        // checkActiveVideoChanged calls see the new value.
        this.activeVideoRecord.setActiveVideoUserId(userInstTypeInfo.getConfInstType(), userInstTypeInfo.getUserId());

        ZmMutableLiveData<ActiveVideoInfo> liveData = getMutableLiveData(ZmConfLiveDataType.USER_ACTIVE_VIDEO_FOR_DECK);
        if (liveData != null) {
            liveData.setValue(userInstTypeInfo);
        }

        // When no one is sending video the deck user also becomes the last active video user,
        // through the usual deduplicating path. The instance returned by getConfInst is used
        // without a null check.
        if (ConfInstMgr.getInstance().getConfInst(userInstTypeInfo.getConfInstType()).noOneIsSendingVideo()) {
            onActiveVideoChanged(userInstTypeInfo);
        }
    }

    /**
     * Delegates the alert to ActiveUserModel2; if that model is absent the failure is only
     * reported to ErrorReporter and no alert is shown.
     */
    private void alertStartCameraFailed() {
        ZmBaseConfViewModel confViewModel = this.mConfViewModel;
        if (confViewModel != null) {
            ActiveUserModel2 activeUserModel = (ActiveUserModel2) confViewModel.getConfModel(ActiveUserModel2.class.getName());
            if (activeUserModel != null) {
                activeUserModel.showStartCameraFailed();
            } else {
                ErrorReporter.logNullPointer("alertStartCameraFailed");
            }
        }
    }

    private boolean isDrivingMode() {
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        if (confContext == null) {
            return false;
        }
        // Only a stored value of exactly 1 counts as driving mode; a missing key gives -1 and so
        // false, as does a missing default context.
        return confContext.getAppContextParams().getInt("drivingMode", -1) == 1;
    }

    /**
     * The handler is used only for a delayed camera start; its looper runs startMyVideo later and
     * nothing here cancels that post.
     */
    public void onAutoStartVideo(@NonNull Handler handler) {
        LogHelper.e(getTag(), "onAutoStartVideo");

        IConfContext confContext = ConfInstMgr.getInstance().getConfContext2();
        // With no conference context the method ends before the AUTO_MY_START_VIDEO channel is
        // set.
        if (confContext == null) {
            LogHelper.w(getTag(), "onAutoStartVideo: confContext is null");
            return;
        }
        if (ConfHelper.isVideoOn() && !isDrivingMode()) {
            // The delay comes from VideoCapturer only when ZmUiUtils says camera start should be
            // delayed; otherwise it is 0 and the camera starts at once.
            long delay = ZmUiUtils.shouldDelayCameraStart() ? VideoCapturer.getInstance().getPopCameraDelay() : 0;
            if (delay > 0) {
                LogHelper.e(getTag(), MessageFormatHelper.concat("onAutoStartVideo: delay=", delay));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startMyVideo();
                    }
                }, delay);
                // This early return means AUTO_MY_START_VIDEO is not set on the delayed path; it
                // fires only after an immediate start or the tip branch.
                return;
            }
            startMyVideo();
        } else {
            // Reached when video is off or in driving mode: instead of starting the camera, the
            // scene model is asked to show its video tip.
            ZmBaseConfViewModel confViewModel = this.mConfViewModel;
            if (confViewModel != null) {
                ConfSceneModel sceneModel = (ConfSceneModel) confViewModel.getConfModel(ConfSceneModel.class.getName());
                if (sceneModel != null) {
                    sceneModel.showVideoSceneTip();
                } else {
                    ErrorReporter.logNullPointer("sinkAutoStartVideo");
                }
            }
        }

        // Signals that auto start was handled, whether the camera started or the tip was shown.
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.AUTO_MY_START_VIDEO);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    private void sinkUserActiveVideo(@NonNull ActiveVideoInfo userInstTypeInfo) {
        LogHelper.e(getTag(), "sinkUserActiveVideo");

        // The instance from getConfInst is used without a null check; a user that is not found is
        // not filtered out.
        CmmUser user = ConfInstMgr.getInstance().getConfInst(userInstTypeInfo.getConfInstType()).getUserById(userInstTypeInfo.getUserId());
        if (user != null) {
            // A user in silent mode never becomes the last active video user, and channel 13 is
            // not notified.
            if (user.inSilentMode()) {
                return;
            }
        }

        // Writes the last active id directly, without the equality check in onActiveVideoChanged
        // and without an ACTIVE_VIDEO_CHANGED notice.
        this.activeVideoRecord.setLastActiveVideoUserId(userInstTypeInfo.getConfInstType(), userInstTypeInfo.getUserId());
        ZmMutableLiveData<ActiveVideoInfo> activeVideoLiveData = getUserCmdMutableLiveData(13);
        if (activeVideoLiveData != null) {
            activeVideoLiveData.postValue(userInstTypeInfo);
        }
    }

    public void startMyVideo() {
        LogHelper.e(getTag(), "startMyVideo");

        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoMgr();
        if (videoMgr == null) {
            LogHelper.w(getTag(), "startVideo: videoMgr is null");
            return;
        }

        // The default camera is set before the start so that startMyVideo opens that device.
        videoMgr.setDefaultDevice(CameraDeviceHelper.getDefaultDevice());
        int shareScenario = MeetingUtils2.getVideoBlockStatus();
        // Status 65536 shows the disclaimer on every registered AicPlusDisclaimerViewModel instead
        // of starting; with none registered nothing visible happens.
        if (shareScenario == 65536) {
            List<AicPlusDisclaimerViewModel> aicPlusDisclaimerViewModels = ViewModelRegistry.getInstance().findViewModels(AicPlusDisclaimerViewModel.class);
            for (AicPlusDisclaimerViewModel aicPlusDisclaimerViewModel : aicPlusDisclaimerViewModels) {
                aicPlusDisclaimerViewModel.showAicCustomizedDisclaimerDialogInAudioVideoCase(true);
            }
        } else if (shareScenario == 0) {
            boolean isSuccess = videoMgr.startMyVideo(0L);
            // A failed start alerts only when the capturer is not already capturing, so no alert
            // appears if a camera is in fact running.
            if (!isSuccess && !VideoCapturer.getInstance().isCapturing()) {
                alertStartCameraFailed();
            }

            // The stored flag follows the start result, so a failed start records video as not
            // started.
            ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(isSuccess);

            if (isSuccess) {
                ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.MY_VIDEO_STARTED);
                if (liveData != null) {
                    liveData.setValue(true);
                }
            }
        } else {
            // Any other nonzero status is passed to the cannot-start dialog unchanged, and the
            // stored started flag is left as it was.
            showCannotStartVideoDialog(shareScenario);
        }

        // Runs after every branch, including the blocked ones, so an open preview is always closed
        // once this method returns.
        if (videoMgr.isPreviewing()) {
            videoMgr.stopPreviewDevice(0L);
        }
    }

    private void sinkUserVideoStatusChanged(@NonNull ActiveVideoInfo userInstTypeInfo) {
        // Channel 28 is notified only while the current video instance is not active.
        if (!ZmVideoMultiInstHelper.isCurrentVideoInstActive()) {
            ZmMutableLiveData<ActiveVideoInfo> liveData = getUserCmdMutableLiveData(28);
            if (liveData != null) {
                liveData.postValue(userInstTypeInfo);
            }
        }
    }

    private void clearMyVideoStarted() {
        // Under the same guard, the started flag is cleared and MeetingUtils2 is asked to stop
        // video on share end.
        if (!ZmVideoMultiInstHelper.isCurrentVideoInstActive()) {
            ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(false);
            MeetingUtils2.stopVideoOnShareEnd();
        }
    }

    public void muteVideo(boolean isMuted) {
        VideoSessionMgr videoMgr = ZmVideoMultiInstHelper.getVideoMgr();
        if (videoMgr == null) {
            LogHelper.w(getTag(), "muteVideo: get videoMgr failed");
            return;
        }

        // A webinar attendee where video sharing is supported, outside GR, gets the audio/video
        // dialog instead; if there is no front activity the call goes on with the normal mute
        // logic.
        if (ConfHelper.isVideoSharingSupported() && ConfHelper.isWebinarAttendee()
                && !GRMgr.getInstance().isInGR()) {
            ZMActivity activity = ZMActivity.getFrontActivity();
            if (activity != null) {
                AudioDialogHelper.showVideoAudioDialog(activity);
                return;
            }
        }
        // Both the shared storage and the whiteboard helper have their video-on-before-share flag
        // cleared before any start or stop is tried.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setVideoOnBeforeShare(false);
        MeetingWebWhiteboardUtils.setIsVideoOnBeforeShare(false);
        boolean isSuccess = false;
        if (isMuted) {
            if (ZmVideoMultiInstHelper.isCurrentVideoInstActive()) {
                // A stop counts as a success only when stopMyVideo returns 0; if the instance is
                // not active no stop is tried and isSuccess stays false.
                isSuccess = videoMgr.stopMyVideo(0L) == 0;
            }
        } else {
            int shareScenario = MeetingUtils2.getVideoBlockStatus();
            // Status 2 is the one blocked case that carries on: companion mode is left while
            // keeping video, then the normal start below runs.
            if (shareScenario == 2) {
                CompanionModeHelper.leaveCompanionModeKeepVideo();
            } else if (shareScenario == 65536) {
                List<AicPlusDisclaimerViewModel> aicPlusDisclaimerViewModels = ViewModelRegistry.getInstance().findViewModels(AicPlusDisclaimerViewModel.class);
                for (AicPlusDisclaimerViewModel aicPlusDisclaimerViewModel : aicPlusDisclaimerViewModels) {
                    aicPlusDisclaimerViewModel.showAicCustomizedDisclaimerDialogInAudioVideoCase(true);
                }
                // The disclaimer and dialog branches return before the storage update and the
                // MutedOrUnMutedVideo notice, so observers are not told about these attempts.
                return;
            } else if (shareScenario != 0) {
                showCannotStartVideoDialog(shareScenario);
                return;
            }

            // The stored camera_is_freezed value is cleared before each real start attempt.
            PreferenceUtil.removeValue("camera_is_freezed");
            isSuccess = videoMgr.startMyVideo(0L);
            if (!isSuccess && !VideoCapturer.getInstance().isCapturing()) {
                alertStartCameraFailed();
            }
        }

        // Reached after a stop attempt or a real start attempt; the channel then gets the same
        // success flag that is written to storage.
        ConfMultiInstStorageManagerForJava.getSharedStorage().setMyVideoStarted(isSuccess);

        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.MutedOrUnMutedVideo);
        if (liveData != null) {
            liveData.setValue(isSuccess);
        }
    }

    /**
     * Deduplicates per instance type against the last active id. Trace: last 7 and incoming 7 only
     * logs; incoming 9 records 9 and posts it.
     */
    public void onActiveVideoChanged(@NonNull ActiveVideoInfo userInstTypeInfo) {
        LogHelper.e(getTag(), "onActiveVideoChanged: userInstTypeInfo=%s", userInstTypeInfo.toString());

        long lastActiveVideoUserId = this.activeVideoRecord.getLastActiveVideoUserId(userInstTypeInfo.getConfInstType());
        if (userInstTypeInfo.getUserId() == lastActiveVideoUserId) {
            LogHelper.e(getTag(), "onActiveVideoChanged: not changed, ignore. userId=%d", lastActiveVideoUserId);
            return;
        }
        this.activeVideoRecord.setLastActiveVideoUserId(userInstTypeInfo.getConfInstType(), userInstTypeInfo.getUserId());
        postActiveVideoChanged(userInstTypeInfo);
    }

    /**
     * Maps a conference status command to the conf channel with the same number; an unlisted
     * command returns false and so leaves the UI command unhandled.
     */
    private boolean handleConfStatusChanged(int instType, @NonNull ConfStatusData confStatusData) {
        LogHelper.e(getTag(), "onConfStatusChanged2, result=%s", confStatusData.toString());

        ZmMutableLiveData<Object> statusDataLiveData;
        ZmMutableLiveData<Boolean> liveData;
        ZmMutableLiveData<Integer> instTypeLiveData;

        switch (confStatusData.getCmd()) {
            case 7:
                // Commands 7, 155, 156 and 157 forward the status payload; 22 and 216 forward the
                // instance type; the rest forward only true.
                statusDataLiveData = getConfCmdMutableLiveData(7);
                if (statusDataLiveData != null) {
                    statusDataLiveData.setValue(confStatusData.getValue());
                }
                break;
            case 17:
                liveData = getConfCmdMutableLiveData(17);
                // Command 17 is delivered only while the channel has an active observer; every
                // other command is set or posted whenever its channel exists.
                if (liveData != null && liveData.hasActiveObservers()) {
                    liveData.setValue(true);
                }
                break;
            case 19:
                liveData = getConfCmdMutableLiveData(19);
                if (liveData != null) {
                    liveData.postValue(true);
                }
                break;
            case 197:
                liveData = getConfCmdMutableLiveData(197);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 231:
                liveData = getConfCmdMutableLiveData(231);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 21:
                liveData = getConfCmdMutableLiveData(21);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 22:
                instTypeLiveData = getConfCmdMutableLiveData(22);
                if (instTypeLiveData != null) {
                    instTypeLiveData.setValue(instType);
                }
                break;
            case 216:
                instTypeLiveData = getConfCmdMutableLiveData(216);
                if (instTypeLiveData != null) {
                    instTypeLiveData.postValue(instType);
                }
                break;
            case 217:
                liveData = getConfCmdMutableLiveData(217);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 228:
                liveData = getConfCmdMutableLiveData(228);
                if (liveData != null) {
                    liveData.postValue(true);
                }
                break;
            case 229:
                liveData = getConfCmdMutableLiveData(229);
                if (liveData != null) {
                    liveData.postValue(true);
                }
                break;
            case 255:
                liveData = getConfCmdMutableLiveData(255);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 256:
                liveData = getConfCmdMutableLiveData(256);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 155:
                statusDataLiveData = getConfCmdMutableLiveData(155);
                if (statusDataLiveData != null) {
                    statusDataLiveData.setValue(confStatusData.getValue());
                }
                break;
            case 156:
                statusDataLiveData = getConfCmdMutableLiveData(156);
                if (statusDataLiveData != null) {
                    statusDataLiveData.setValue(confStatusData.getValue());
                }
                break;
            case 157:
                statusDataLiveData = getConfCmdMutableLiveData(157);
                if (statusDataLiveData != null) {
                    statusDataLiveData.setValue(confStatusData.getValue());
                }
                break;
            case 158:
                liveData = getConfCmdMutableLiveData(158);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 183:
                liveData = getConfCmdMutableLiveData(183);
                if (liveData != null) {
                    liveData.postValue(true);
                }
                break;
            case 184:
                liveData = getConfCmdMutableLiveData(184);
                if (liveData != null) {
                    liveData.setValue(true);
                }
                break;
            case 185:
                liveData = getConfCmdMutableLiveData(185);
                if (liveData != null) {
                    liveData.postValue(true);
                }
                break;
            case 186:
                liveData = getConfCmdMutableLiveData(186);
                if (liveData != null) {
                    liveData.postValue(true);
                }
                // Command 186 also reports whether video companion mode has been left (true when
                // no longer in it) and then asks for a scene switch on a separate channel.
                ZmMutableLiveData<Boolean> leaveLiveData = getMutableLiveData(ZmConfLiveDataType.ON_LEAVE_VIDEO_COMPANION_MODE);
                if (leaveLiveData != null) {
                    leaveLiveData.setValue(!CompanionModeHelper.isInVideoCompanionMode());
                }
                ZmMutableLiveData<Boolean> switchSceneLiveData = getMutableLiveData(ZmConfLiveDataType.ON_LEAVE_VIDEO_COMPANION_MODE_TO_SWITCH_SCENE);
                if (switchSceneLiveData != null) {
                    switchSceneLiveData.postValue(true);
                }
                break;
            case 187:
                liveData = getConfCmdMutableLiveData(187);
                if (liveData != null) {
                    liveData.postValue(true);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Public entry that is also the action-5 path from onUsersStatusChanged.
     */
    public void sinkUsersStatusChanged(@NonNull ConfUserListInfo userListInfo) {

        LogHelper.e(getTag(), "sinkUsersStatusChanged userInstTypeInfos=" + userListInfo.toString());

        List<Long> userIds = userListInfo.getUserIds();
        // An empty id list does nothing at all: no status refresh, no channel, no scene intent.
        if (!userIds.isEmpty()) {
            IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
            // The video status refresh runs only when a default context exists, the meeting
            // supports camera control and the instance has a status object.
            if (defaultConfContext != null && ConfHelper.isMeetingSupportCameraControl()) {
                IConfStatus confStatusObj = ConfInstMgr.getInstance().getConfStatus(userListInfo.getConfInstType());
                if (confStatusObj != null) {

                    boolean allMyself = true;
                    // Trace: ids [me] leave allMyself true and skip the refresh; ids [me, 12]
                    // clear it at 12 and the loop stops there.
                    for (long userId : userIds) {
                        if (!ConfHelper.isMyself(userListInfo.getConfInstType(), userId)) {
                            allMyself = false;
                            break;
                        }
                    }

                    if (!allMyself) {
                        ZmBaseConfViewModel confViewModel = this.mConfViewModel;
                        if (confViewModel != null) {
                            ActiveUserModel2 activeUserModel2 = (ActiveUserModel2) confViewModel.getConfModel(ActiveUserModel2.class.getName());
                            if (activeUserModel2 != null) {
                                activeUserModel2.updateVideoStatus();
                            } else {
                                ErrorReporter.logNullPointer("sinkVideoStatusChanged");
                            }
                        }
                    }
                }
            }

            ZmMutableLiveData<ConfUserListInfo> liveData = getUserCmdMutableLiveData(5);
            // The scene-switch intent is sent only together with a delivered channel-5 update, so
            // with no active observer neither happens.
            if (liveData != null && liveData.hasActiveObservers()) {
                liveData.setValue(userListInfo);
                ZmBaseConfViewModel confViewModel = this.mConfViewModel;
                if (confViewModel != null) {
                    SceneHostModel sceneHostModel = (SceneHostModel) confViewModel.getConfModel(SceneHostModel.class.getName());
                    if (sceneHostModel != null) {
                        SwitchSceneViewModel switchSceneViewModel = sceneHostModel.getSwitchSceneViewModel();
                        if (switchSceneViewModel != null) {
                            switchSceneViewModel.sendUiIntent(new AttendeeIntent(ExternalUiSwitchSceneReason.OnVideoStatusChanged));
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the block status through unchanged so ActiveUserModel2 can pick the dialog; with that
     * model absent, only a null pointer report is made.
     */
    private void showCannotStartVideoDialog(int shareScenario) {
        ZmBaseConfViewModel confViewModel = this.mConfViewModel;
        if (confViewModel != null) {
            ActiveUserModel2 activeUserModel = (ActiveUserModel2) confViewModel.getConfModel(ActiveUserModel2.class.getName());
            if (activeUserModel != null) {
                activeUserModel.showCannotStartVideoDialog(shareScenario);
            } else  {
                ErrorReporter.logNullPointer("showCannotStartVideoDialog");
            }
        }
    }

    /**
     * A missing video manager stops the toggle before any companion-mode change is tried.
     */
    public void toggleVideoStatus() {
        if (ZmVideoMultiInstHelper.getVideoMgr() == null) {
            LogHelper.w(getTag(), "toggleVideoStatus: get videoMgr failed");
            return;
        }

        // leaveCompanionModeKeepVideo runs only when already in companion mode, and the notice is
        // sent only if it succeeds.
        if (CompanionModeHelper.isInZoomCompanionMode() && CompanionModeHelper.leaveCompanionModeKeepVideo()) {
            ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.ON_LEAVE_VIDEO_COMPANION_MODE);
            if (liveData != null) {
                liveData.setValue(true);
            }

            // If leaving companion mode left the video active, the toggle ends here instead of
            // muting it right away.
            if (ZmVideoMultiInstHelper.isCurrentVideoInstActive()) {
                MonitorLog.logVideoStatus(false);
                return;
            }
        }

        // The video instance state picks the direction: active mutes, inactive unmutes, and
        // MonitorLog is told true only when muting.
        if (ZmVideoMultiInstHelper.isCurrentVideoInstActive()) {
            muteVideo(true);
            MonitorLog.logVideoStatus(true);
        } else {
            muteVideo(false);
            MonitorLog.logVideoStatus(false);
        }
    }

    /** The host asks this user to start the video: the meeting screen asks the user to start it now or later. */
    public void onVideoRequestUnmuteByHost(@NonNull ActiveVideoInfo info) {
        ZmBaseConfViewModel confViewModel = this.mConfViewModel;
        if (confViewModel == null) {
            return;
        }
        // The dialog text is passed as a string resource id through the view model's
        // single-live-data holder, not as text.
        us.zoom.libtools.lifecycle.ZmMutableLiveData<Integer> liveData = confViewModel.getSingleLiveDataHolder()
                .getSingleMutableLiveData(com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType.SHOW_ASK_START_VIDEO_DLG);
        if (liveData != null) {
            liveData.setValue(us.zoom.videomeetings.R.string.zm_msg_host_ask_start_video);
        }
    }
}
