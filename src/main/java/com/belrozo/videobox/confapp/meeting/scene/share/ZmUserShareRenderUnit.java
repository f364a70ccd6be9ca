package com.belrozo.videobox.confapp.meeting.scene.share;

import androidx.annotation.NonNull;

import us.zoom.common.meeting.render.ZmKeySessionDelegate;
import us.zoom.common.meeting.render.units.UserStreamRenderUnit;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.component.sdk.meetingsdk.api.share.ShareInputHandler;
import us.zoom.core.helper.LogHelper;

/**
 * Stand-in for the SDK's user share unit (its renderer is a host engine): shows one user's shared content of one
 * conference instance through the meeting share render handler.
 */
public class ZmUserShareRenderUnit extends UserStreamRenderUnit {
    private static final String TAG = "ZmUserShareRenderUnit";

    public ZmUserShareRenderUnit(int groupIndex, int viewWidth, int viewHeight) {
        super(true, groupIndex, viewWidth, viewHeight, new ZmKeySessionDelegate());
    }

    @NonNull
    private static ShareInputHandler shareHandler() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getZoomShare().getShareInputHandler();
    }

    @NonNull
    private static ConfInstInfo confInstInfoOf(int confInstType) {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst()
                .newConfInstInfo(confInstType, ConfInstManager.ANY_ROOM_ID);
    }

    /** Shows the user's shared content in this unit; false when it cannot. */
    @Override
    public boolean startRunning(int confInstType, long streamId, long userId) {
        if (!isInitialized() || isInRunning()) {
            return false;
        }
        mConfInstType = confInstType;
        mStreamId = streamId;
        mUserId = userId;
        mRunning = shareHandler().showShareContent(confInstInfoOf(confInstType), getRenderInfo(), userId, true);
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
        ConfInstInfo confInstInfo = confInstInfoOf(mConfInstType);
        shareHandler().showShareContent(confInstInfo, getRenderInfo(), mUserId, false);
        if (clearRender) {
            shareHandler().clearRender(confInstInfo, getRenderInfo());
        }
        stopExtensions();
        mRunning = false;
        return true;
    }
}
