package com.belrozo.videobox.confapp.meeting.scene;

import androidx.annotation.NonNull;

import us.zoom.common.meeting.render.ZmKeySessionDelegate;
import us.zoom.common.meeting.render.units.UserStreamRenderUnit;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.core.helper.LogHelper;

/**
 * A unit that shows one user's stream of one conference instance: holds the start/stop skeleton; a subclass
 * shows and stops the stream through its meeting handler.
 */
public abstract class ZmConfUserStreamRenderUnit extends UserStreamRenderUnit {

    protected ZmConfUserStreamRenderUnit(boolean isMain, int groupIndex, int viewWidth, int viewHeight) {
        super(isMain, groupIndex, viewWidth, viewHeight, new ZmKeySessionDelegate());
    }

    @NonNull
    protected static ConfInstInfo confInstInfoOf(int confInstType) {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst()
                .newConfInstInfo(confInstType, ConfInstManager.ANY_ROOM_ID);
    }

    /** Shows the user's stream in this unit; false when it cannot. */
    protected abstract boolean showStream(@NonNull ConfInstInfo confInstInfo, long userId);

    /** Stops showing the unit's stream, clearing the render when asked. */
    protected abstract void stopStream(@NonNull ConfInstInfo confInstInfo, boolean clearRender);

    @Override
    public boolean startRunning(int confInstType, long streamId, long userId) {
        if (!isInitialized() || isInRunning()) {
            return false;
        }
        mConfInstType = confInstType;
        mStreamId = streamId;
        mUserId = userId;
        mRunning = showStream(confInstInfoOf(confInstType), userId);
        LogHelper.i(getClass().getSimpleName(),
                "startRunning confInstType=" + confInstType + ", userId=" + userId + ", running=" + mRunning);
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
        stopStream(confInstInfoOf(mConfInstType), clearRender);
        stopExtensions();
        mRunning = false;
        return true;
    }
}
