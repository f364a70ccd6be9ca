package com.belrozo.videobox.conference.viewmodel.model.scene;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.ConfUserListInfo;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.ActiveVideoUi;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.MyVideoUi;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.UserVideoUiProxy;
import com.belrozo.videobox.conference.viewmodel.model.proxy.ui.VideoUi;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * The scene part of the meeting screen's view model: the scenes the meeting shows (the speaker
 * scene's active video).
 */
public class ConfSceneModel extends ConfBaseModel {
    private static final String TAG = "ConfSceneModel";

    @NonNull
    private final ActiveSpeakerModel activeSpeakerModel = new ActiveSpeakerModel();
    @Nullable
    private VideoUi uiProxy;
    @NonNull
    private final UserVideoUiProxy userVideoUiProxy = new UserVideoUiProxy();

    public ConfSceneModel(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    @NonNull
    public ActiveSpeakerModel getActiveSpeakerModel() {
        return activeSpeakerModel;
    }

    /** The video scene shows its tip (my video did not start on its own when I joined). */
    public void showVideoSceneTip() {
        ZmMutableLiveData<Boolean> liveData = getMutableLiveData(ZmConfLiveDataType.SHOW_VIDEO_SCENE_TIP);
        if (liveData != null) {
            liveData.setValue(true);
        }
    }

    /** The screen's space changed (toolbar, fold): the speaker scene shows its active video again. */
    public void refreshScene() {
        com.belrozo.videobox.conference.model.data.ActiveVideoInfo info = activeSpeakerModel.getActiveVideoInfo();
        if (info == null) {
            return;
        }
        ZmMutableLiveData<com.belrozo.videobox.conference.model.data.ActiveVideoInfo> liveData =
                getMutableLiveData(ZmConfLiveDataType.ACTIVE_VIDEO_CHANGED);
        if (liveData != null) {
            liveData.setValue(info);
        }
    }

    /** The video labels show together with the meeting toolbar. */
    public boolean isShowLabelExtension() {
        return mConfViewModel instanceof com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
                && ((com.belrozo.videobox.conference.viewmodel.model.ConfViewModel) mConfViewModel).isToolbarVisible();
    }

    /** The UI the scene's video goes to (null: none shown). */
    public void setUiProxy(@Nullable VideoUi uiProxy) {
        this.uiProxy = uiProxy;
    }

    /** The scene's UIs subscribe the video that is active now. */
    public void updateContentSubscription() {
        com.belrozo.videobox.conference.model.data.ActiveVideoInfo info = activeSpeakerModel.getActiveVideoInfo();
        if (info == null) {
            return;
        }
        if (uiProxy != null) {
            uiProxy.setVideoData(info);
        }
        ActiveVideoUi activeVideoUi = userVideoUiProxy.getActiveVideoUi();
        if (activeVideoUi != null) {
            activeVideoUi.setVideoData(info);
        }
    }

    /** The speaker scene's UIs (active video, my preview, my thumbnail). */
    @NonNull
    public UserVideoUiProxy getUserVideoUiProxy() {
        return userVideoUiProxy;
    }

    /** My thumbnail shows while someone else's video is the active one. */
    public boolean shouldShowUserThumbnail() {
        com.belrozo.videobox.conference.model.data.ActiveVideoInfo info = activeSpeakerModel.getActiveVideoInfo();
        return info != null && !ConfHelper.isMyself(info.getConfInstType(), info.getUserId());
    }

    public void onVideoDataSizeChanged(@NonNull ConfUserListInfo users) {
        updateContentSubscription();
    }

    public void onVideoStatusChanged(@NonNull ConfUserListInfo users) {
        updateContentSubscription();
    }

    public void onConfOneToOneChanged(@NonNull Boolean isOneToOne) {
        updateContentSubscription();
    }

    public void onVideoSendingStatusChanged() {
        updateContentSubscription();
    }

    public void onAutoStartMyVideo() {
        updateContentSubscription();
    }

    public void onConfSessionReady() {
        updateContentSubscription();
    }

    public void onUserUiEvents(int confInstType, int eventType) {
        handleUserUIEvents(confInstType, eventType);
    }

    public void onMyVideoStatusChanged() {
        updateContentSubscription();
    }

    /** My preview follows my camera's rotation. */
    public void onMyVideoRotationChanged(@NonNull Integer rotation) {
        MyVideoUi myVideoUi = userVideoUiProxy.getMyVideoUi();
        if (myVideoUi != null) {
            myVideoUi.onMyVideoRotationChanged(rotation);
        }
    }

    /** A tap on my thumbnail shows the active video again. */
    public void onThumbnailClicked() {
        refreshScene();
    }

    /** Users came, went or changed: the active video may have changed with them. */
    public void handleUserUIEvents(int confInstType, int eventType) {
        updateContentSubscription();
    }

    /** The name input opened over the scene before the join goes on: the scene's UIs show the active video again. */
    public void onShowNameInput() {
        updateContentSubscription();
    }
}
