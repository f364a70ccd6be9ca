package com.belrozo.videobox.conference.helper;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;

/**
 * Access to the Q&A component of the meeting instance in use.
 */
public final class QAComponentHelper {

    private QAComponentHelper() {
    }

    /** The current meeting instance's Q&A component; null when it has none. */
    @Nullable
    public static ZoomQAComponent getQAComponent() {
        ConfInstManager confInst = MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
        ConfInstInfo info = confInst.newConfInstInfo(ConfInstMgr.getInstance().getCurrentConfInstType(),
                ConfInstManager.ANY_ROOM_ID);
        long handle = confInst.getConfEventBus().getQAComponentHandle(info);
        return handle == 0 ? null : new ZoomQAComponent(handle);
    }
}
