package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.scene.ZmConfUserStreamRenderUnit;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.video.VideoController;

/**
 * Stand-in for the SDK's user video unit (its renderer is a host engine): shows one user's video of one
 * conference instance through the meeting video controller.
 */
public class ZmUserVideoRenderUnit extends ZmConfUserStreamRenderUnit {

    private final boolean isMainVideo;

    public ZmUserVideoRenderUnit(int groupIndex, int viewWidth, int viewHeight) {
        this(true, groupIndex, viewWidth, viewHeight);
    }

    public ZmUserVideoRenderUnit(boolean isMainVideo, int groupIndex, int viewWidth, int viewHeight) {
        super(isMainVideo, groupIndex, viewWidth, viewHeight);
        this.isMainVideo = isMainVideo;
    }

    /** The unit is its view's main (key) unit rather than one of several. */
    public boolean isMainVideo() {
        return isMainVideo;
    }

    @NonNull
    private static VideoController videoController() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getVideoService().getVideoController();
    }

    /** Subscribes the user's video, sized to the longer side of the unit's area. */
    @Override
    protected boolean showStream(@NonNull ConfInstInfo confInstInfo, long userId) {
        int size = Math.max(mRenderUnitArea.getWidth(), mRenderUnitArea.getHeight());
        return videoController().setUserWindowSize(confInstInfo, getRenderInfo(), userId, size);
    }

    @Override
    protected void stopStream(@NonNull ConfInstInfo confInstInfo, boolean clearRender) {
        videoController().clearRenderer(confInstInfo, getRenderInfo(), clearRender);
    }
}
