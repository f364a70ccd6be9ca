/*
 * Records each call to the SMS verification code handler for event tracking. Each override gets
 * its result from ZoomMeetingSDKRealNameHelper rather than the superclass, reports the interface
 * and method name through EventTrackHelper, then returns that result unchanged; neither the
 * arguments nor the result are part of the report.
 */
package us.zoom.internal.eventtrack;

import us.zoom.internal.impl.SmsVerificationCodeHandlerImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRealNameHelper;

public class SmsVerificationCodeTracker extends SmsVerificationCodeHandlerImpl {
    private static final String INTERFACE_NAME = "IZoomRetrieveSMSVerificationCodeHandler";

    @Override
    public boolean cancelAndLeaveMeeting() {
        boolean superRet = ZoomMeetingSDKRealNameHelper.getInstance().cancelAndLeaveMeeting();
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            INTERFACE_NAME,
            "cancelAndLeaveMeeting");

        return superRet;
    }

    @Override
    public boolean retrieve(String countryCode, String phoneNumber) {
        boolean superRet = ZoomMeetingSDKRealNameHelper.getInstance().retrieve(countryCode, phoneNumber);
        EventTrackHelper.reportEvent(
            ZoomMeetingSDKBridgeHelper.getInstance(),
            INTERFACE_NAME,
            "retrieve");

        return superRet;
    }
}
