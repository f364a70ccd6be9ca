/*
 * Handles a failed waiting-room data download. Ignore does nothing, while Retry asks the
 * waiting-room helper to download again and reports the retry as a tracked event.
 */
package us.zoom.internal.impl;

import us.zoom.internal.eventtrack.EventTrackHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKWaitingRoomHelper;
import us.zoom.sdk.InMeetingWaitingRoomController;

public class WaitingRoomDataDownloadHandler implements InMeetingWaitingRoomController.IWaitingRoomDataDownloadHandler {
    private static final String handlerTag = "IWaitingRoomDataDownloadHandler";

    @Override
    public void Ignore() {
    }

    @Override
    public boolean Retry() {
        boolean result = ZoomMeetingSDKWaitingRoomHelper.getInstance().retryDownloadData();
        // The event is reported whether or not the retry succeeded, and the caller still gets the
        // helper's result.
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), handlerTag, "Retry");
        return result;
    }
}
