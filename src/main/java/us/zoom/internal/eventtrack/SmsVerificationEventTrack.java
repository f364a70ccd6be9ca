/*
 * Tracks the two SMS verification handler calls: each runs its operation on the real-name helper
 * singleton rather than the parent handler, then reports the method name under
 * "IZoomVerifySMSVerificationCodeHandler" and returns the operation's boolean unchanged. The three
 * verify arguments are forwarded in the same order, and the last error type attached to each event
 * is read only after the operation returns.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.RealNameVerifyHandler;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRealNameHelper;

public class SmsVerificationEventTrack extends RealNameVerifyHandler {
    private static final String serviceName = "IZoomVerifySMSVerificationCodeHandler";

    @Override
    public boolean cancelAndLeaveMeeting() {
        boolean result = ZoomMeetingSDKRealNameHelper.getInstance().cancelAndLeaveMeeting();

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "cancelAndLeaveMeeting"
        );

        return result;
    }

    @Override
    public boolean verify(String detailUrl, String userName, String code) {
        boolean result = ZoomMeetingSDKRealNameHelper.getInstance().verify(
                detailUrl,
                userName,
                code
        );

        EventTrackHelper.reportEvent(
                ZoomMeetingSDKBridgeHelper.getInstance(),
                serviceName,
                "verify"
        );

        return result;
    }
}
