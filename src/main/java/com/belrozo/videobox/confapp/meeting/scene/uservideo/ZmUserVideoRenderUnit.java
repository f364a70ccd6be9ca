package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.NonNull;

import us.zoom.common.meeting.render.ZmKeySessionDelegate;
import us.zoom.common.meeting.render.units.UserStreamRenderUnit;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.component.sdk.meetingsdk.api.video.VideoController;
import us.zoom.core.helper.LogHelper;

/**
 * Stand-in for the SDK's user video unit (its renderer is a host engine): shows one user's video of one
 * conference instance through the meeting video controller.
 */
public class ZmUserVideoRenderUnit extends UserStreamRenderUnit {
    private static final String TAG = "ZmUserVideoRenderUnit";

    private final boolean isMainVideo;

    public ZmUserVideoRenderUnit(int groupIndex, int viewWidth, int viewHeight) {
        this(true, groupIndex, viewWidth, viewHeight);
    }

    public ZmUserVideoRenderUnit(boolean isMainVideo, int groupIndex, int viewWidth, int viewHeight) {
        super(isMainVideo, groupIndex, viewWidth, viewHeight, new ZmKeySessionDelegate());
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

    @NonNull
    private static ConfInstInfo confInstInfoOf(int confInstType) {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst()
                .newConfInstInfo(confInstType, ConfInstManager.ANY_ROOM_ID);
    }

    /** Subscribes the user's video, sized to the longer side of the unit's area; false when it cannot. */
    @Override
    public boolean startRunning(int confInstType, long streamId, long userId) {
        if (!isInitialized() || isInRunning()) {
            return false;
        }
        mConfInstType = confInstType;
        mStreamId = streamId;
        mUserId = userId;
        int size = Math.max(mRenderUnitArea.getWidth(), mRenderUnitArea.getHeight());
        mRunning = videoController().setUserWindowSize(confInstInfoOf(confInstType), getRenderInfo(), userId, size);
        LogHelper.i(TAG, "startRunning confInstType=" + confInstType + ", userId=" + userId + ", running=" + mRunning);
        if (mRunning) {
            startExtensions();
        }
        return mRunning;
    }

    @Override
    public boolean stopRunning(boolean clearRender) {
        if (!isInRunning()) {
            return false;
        }
        videoController().clearRenderer(confInstInfoOf(mConfInstType), getRenderInfo(), clearRender);
        stopExtensions();
        mRunning = false;
        return true;
    }
}
