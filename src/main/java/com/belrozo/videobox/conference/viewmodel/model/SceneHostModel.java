package com.belrozo.videobox.conference.viewmodel.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;

import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The scene-host part of the meeting screen's view model: it reaches the screen's switch-scene
 * view model, which decides the shown scene.
 */
public class SceneHostModel extends ConfBaseModel {
    private static final String TAG = "SceneHostModel";

    public SceneHostModel(@Nullable ZmBaseConfViewModel confViewModel) {
        super(confViewModel);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** The meeting screen's switch-scene view model; null while no meeting screen is in front. */
    @Nullable
    public SwitchSceneViewModel getSwitchSceneViewModel() {
        ZMActivity activity = MeetingUiConfigManager.getInstance().getConfActivity();
        return activity == null ? null : SwitchSceneHelper.getSwitchSceneViewModel(activity);
    }
}
