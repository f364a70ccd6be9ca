package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.scene.ActiveSpeakerModel;

import us.zoom.libtools.lifecycle.EventLiveData;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * The active-user part of the meeting screen's view model: the user whose video is active, the
 * active video shown again when video statuses change, and the camera failure notices.
 */
public class ActiveUserModel2 extends ConfBaseModel {
    private static final String TAG = "ActiveUserModel2";

    @NonNull
    private final ActiveSpeakerModel activeSpeakerModel = new ActiveSpeakerModel();

    public ActiveUserModel2(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** The user whose video is active; 0 for none. */
    public long getUserId() {
        ActiveVideoInfo info = activeSpeakerModel.getActiveVideoInfo();
        return info == null ? 0 : info.getUserId();
    }

    /** Someone's video status changed: the active video is shown again. */
    public void updateVideoStatus() {
        ActiveVideoInfo info = activeSpeakerModel.getActiveVideoInfo();
        if (info == null) {
            return;
        }
        ZmMutableLiveData<ActiveVideoInfo> liveData = getMutableLiveData(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED);
        if (liveData != null) {
            liveData.setValue(info);
        }
    }

    /** My video status changed: shown again when my video is the active one. */
    public void updateMyVideoStatus() {
        ActiveVideoInfo info = activeSpeakerModel.getActiveVideoInfo();
        if (info != null && ConfHelper.isMyself(info.getConfInstType(), info.getUserId())) {
            updateVideoStatus();
        }
    }

    public void showStartCameraFailed() {
        postDialog(ZmConfDialogLiveDataType.SHOW_START_CAMERA_FAILED, Boolean.TRUE);
    }

    /** The screen shows the cannot-start-video dialog for the share scenario. */
    public void showCannotStartVideoDialog(int shareScenario) {
        postDialog(ZmConfDialogLiveDataType.SHOW_CANNOT_START_VIDEO_DIALOG, shareScenario);
    }

    @SuppressWarnings("unchecked")
    private void postDialog(@NonNull ZmConfDialogLiveDataType type, @NonNull Object value) {
        EventLiveData liveData = getSingleMutableLiveData(type);
        if (liveData != null) {
            liveData.setValue(value);
        }
    }

    /**
     * Switches the current instance's camera to the next one (as ConfVideoModel.switchToNextCamera);
     * false without a video session or when it cannot switch.
     */
    public boolean checkSwitchable(boolean byUser) {
        com.belrozo.videobox.confapp.VideoSessionMgr videoObj =
                com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper.getCurrentVideoObj();
        return videoObj != null && videoObj.switchToNextCam(byUser);
    }

    /** This user controls the active video user's camera. */
    public boolean isFeccActive() {
        com.belrozo.videobox.confapp.VideoSessionMgr videoMgr =
                com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper.getVideoSessionMgr();
        long userId = getUserId();
        return videoMgr != null && userId != 0 && videoMgr.isCamInControl(userId);
    }

    /** The camera control badge shows only while this user controls the active user's camera. */
    public boolean canShowBadge() {
        return isFeccActive();
    }

    /** A camera control command came: the camera control panel follows the active user again. */
    public void onFeccCommand() {
        refreshFeccUi();
    }

    /** The camera control group changed: the camera control panel follows the active user again. */
    public void onFeccGroupChanged() {
        refreshFeccUi();
    }

    /** The panel and its controls show while this user controls the active user's camera. */
    private void refreshFeccUi() {
        boolean inControl = isFeccActive();
        com.belrozo.videobox.conference.viewmodel.model.ui.FlagPairInfo info =
                new com.belrozo.videobox.conference.viewmodel.model.ui.FlagPairInfo();
        info.setVisible(inControl);
        info.setActive(inControl);
        ZmMutableLiveData<com.belrozo.videobox.conference.viewmodel.model.ui.FlagPairInfo> liveData =
                getMutableLiveData(ZmConfLiveDataType.REFRESH_FECC_UI);
        if (liveData != null) {
            liveData.setValue(info);
        }
    }

    /** Approves (command 13) or declines (command 12) the user's request to control this user's camera. */
    public void setFeccApproval(boolean approved, long userId) {
        com.belrozo.videobox.confapp.VideoSessionMgr videoMgr =
                com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper.getVideoSessionMgr();
        if (videoMgr != null) {
            videoMgr.handleFECCCmd(approved ? 13 : 12, userId, false);
        }
    }

    /** The screen switched to the meeting view: the active video is shown again. */
    public void onSwitchToConfView() {
        updateVideoStatus();
    }

    /** Silent mode changed: the active video is shown again. */
    public void onSilentModeChanged() {
        updateVideoStatus();
    }

    /** Whether avatars may show changed: the active video is shown again. */
    public void handleAvatarPermissionChanged() {
        updateVideoStatus();
    }

    /** The screen is shown again: the active video is shown again. */
    public void reset() {
        updateVideoStatus();
    }

    /** Focus mode changed in the instance (instType): the active video is shown again. */
    public void setFocusMode(int instType) {
        updateVideoStatus();
    }

    /** Focus mode ended: the active video is shown again. */
    public void resetFocusState() {
        updateVideoStatus();
    }

    private boolean fullscreenMode;
    private long fullscreenUserId;

    /** The active video may go fullscreen: someone's video is active and it is not fullscreen yet. */
    public boolean canSwitchFullscreen() {
        return !fullscreenMode && getUserId() != 0;
    }

    public void setFullscreenMode(boolean fullscreenMode) {
        this.fullscreenMode = fullscreenMode;
    }

    public boolean isFullscreenMode() {
        return fullscreenMode;
    }

    public void setFullscreenUserId(long userId) {
        this.fullscreenUserId = userId;
    }

    public long getFullscreenUserId() {
        return fullscreenUserId;
    }
}
