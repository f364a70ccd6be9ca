package com.belrozo.videobox.conference.viewmodel.model.scene;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * The speaker scene's active video: the user whose video is active in the current conference
 * instance, as the video status keeps it.
 */
public class ActiveSpeakerModel {

    /** Null while no one's video is active. */
    @Nullable
    public ActiveVideoInfo getActiveVideoInfo() {
        int confInstType = ConfInstMgr.getInstance().getCurrentConfInstType();
        long userId = VideoStatusMgr.getInstance().getVideoStatus().getActiveVideoUserId(confInstType);
        return userId == 0 ? null : new ActiveVideoInfo(confInstType, userId);
    }
}
