/*
 * Stream render unit contract adding video and avatar subscription queries, a main-video flag and
 * an aspect mode setter that reports success.
 */
package com.belrozo.videobox.video.units;

import us.zoom.common.meeting.render.units.StreamRenderUnit;

public interface SubscribableVideoUnit extends StreamRenderUnit {

    boolean isSubscribeVideo();

    boolean isSubscribeAvatar();

    boolean isMainVideo();

    void setMainVideo(boolean isMainVideo);

    boolean setAspectMode(int aspectMode);
}
