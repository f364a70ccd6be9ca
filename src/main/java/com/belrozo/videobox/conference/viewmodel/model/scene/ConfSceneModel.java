package com.belrozo.videobox.conference.viewmodel.model.scene;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;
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

    /** The UI the scene's video goes to (null: none shown). */
    public void setUiProxy(@Nullable VideoUi uiProxy) {
        this.uiProxy = uiProxy;
    }

    /** The scene's UI subscribes the video that is active now. */
    public void updateContentSubscription() {
        com.belrozo.videobox.conference.model.data.ActiveVideoInfo info = activeSpeakerModel.getActiveVideoInfo();
        if (uiProxy == null || info == null) {
            return;
        }
        uiProxy.setVideoData(info);
    }

    /** Users came, went or changed: the active video may have changed with them. */
    public void handleUserUIEvents(int confInstType, int eventType) {
        updateContentSubscription();
    }
}
