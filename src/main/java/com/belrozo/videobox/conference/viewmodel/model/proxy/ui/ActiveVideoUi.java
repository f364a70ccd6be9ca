/*
 * Contract for a video UI that can be marked active, cleared and asked for its current video data.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;

public interface ActiveVideoUi extends VideoUi{
    void setActive(boolean active);
    void clear();

    @Nullable
    ActiveVideoInfo getVideoData();
}
