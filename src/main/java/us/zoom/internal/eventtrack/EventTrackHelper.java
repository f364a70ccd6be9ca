/*
 * Sends one API-usage event through the given bridge helper, tagging it with the service type, the
 * action name and the error type currently held by the last-error helper singleton.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;

public final class EventTrackHelper {
    public static void reportEvent(
            ZoomMeetingSDKBridgeHelper zoomMeetingSDKBridgeHelper,
            String type,
            String action) {
        zoomMeetingSDKBridgeHelper.trackApiCall(
                type,
                action,
                ZoomMeetingSDKLastErrorHelper.getInstance().getLastErrorType()
        );
    }
}
