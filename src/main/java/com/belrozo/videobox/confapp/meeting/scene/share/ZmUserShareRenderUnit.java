package com.belrozo.videobox.confapp.meeting.scene.share;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.scene.ZmConfUserStreamRenderUnit;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareInputHandler;

/**
 * Stand-in for the SDK's user share unit (its renderer is a host engine): shows one user's shared content of one
 * conference instance through the meeting share render handler.
 */
public class ZmUserShareRenderUnit extends ZmConfUserStreamRenderUnit {

    public ZmUserShareRenderUnit(int groupIndex, int viewWidth, int viewHeight) {
        super(true, groupIndex, viewWidth, viewHeight);
    }

    @NonNull
    private static ShareInputHandler shareHandler() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getZoomShare().getShareInputHandler();
    }

    @Override
    protected boolean showStream(@NonNull ConfInstInfo confInstInfo, long userId) {
        return shareHandler().showShareContent(confInstInfo, getRenderInfo(), userId, true);
    }

    @Override
    protected void stopStream(@NonNull ConfInstInfo confInstInfo, boolean clearRender) {
        shareHandler().showShareContent(confInstInfo, getRenderInfo(), mUserId, false);
        if (clearRender) {
            shareHandler().clearRender(confInstInfo, getRenderInfo());
        }
    }
}
