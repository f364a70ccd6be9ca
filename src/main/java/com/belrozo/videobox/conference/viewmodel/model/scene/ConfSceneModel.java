package com.belrozo.videobox.conference.viewmodel.model.scene;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfBaseModel;

import us.zoom.libtools.lifecycle.ZmMutableLiveData;

/**
 * The scene part of the meeting screen's view model: the scenes the meeting shows (the speaker
 * scene's active video).
 */
public class ConfSceneModel extends ConfBaseModel {
    private static final String TAG = "ConfSceneModel";

    @NonNull
    private final ActiveSpeakerModel activeSpeakerModel = new ActiveSpeakerModel();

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
}
