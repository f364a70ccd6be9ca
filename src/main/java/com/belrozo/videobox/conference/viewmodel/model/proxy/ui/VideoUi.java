/*
 * Render contract that adds handing in the video data to display.
 */
package com.belrozo.videobox.conference.viewmodel.model.proxy.ui;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ActiveVideoInfo;

public interface VideoUi extends RenderViewUi {
    void setVideoData(@NonNull ActiveVideoInfo activeVideoInfo);
}
