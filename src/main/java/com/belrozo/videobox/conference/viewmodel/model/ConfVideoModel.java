package com.belrozo.videobox.conference.viewmodel.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;

/**
 * The meeting screen's camera state: whether the local camera runs (the video views observe it)
 * and switching to the next camera of the current meeting instance.
 */
public class ConfVideoModel extends ZmBaseConfViewModel {
    private final MutableLiveData<Boolean> cameraRunning = new MutableLiveData<>(true);

    public LiveData<Boolean> getCameraRunning() {
        return cameraRunning;
    }

    public void setCameraRunning(boolean running) {
        cameraRunning.postValue(running);
    }

    /** Switches the current instance's camera; false without a video session or on failure. */
    public boolean switchToNextCamera(boolean byUser) {
        VideoSessionMgr videoObj = ZmVideoMultiInstHelper.getCurrentVideoObj();
        return videoObj != null && videoObj.switchToNextCam(byUser);
    }
}
