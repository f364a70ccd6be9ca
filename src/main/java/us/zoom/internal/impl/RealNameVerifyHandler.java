/*
 * Implements the SMS verification handler by forwarding verify and cancel-and-leave calls
 * unchanged to the ZoomMeetingSDKRealNameHelper singleton and returning its boolean result; it
 * holds no state.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.helper.ZoomMeetingSDKRealNameHelper;
import us.zoom.sdk.IZoomVerifySMSVerificationCodeHandler;

public class RealNameVerifyHandler implements IZoomVerifySMSVerificationCodeHandler {
    @Override
    public boolean verify(String countryCode, String phoneNumber, String code) {
        return ZoomMeetingSDKRealNameHelper.getInstance().verify(countryCode, phoneNumber, code);
    }

    @Override
    public boolean cancelAndLeaveMeeting() {
        return ZoomMeetingSDKRealNameHelper.getInstance().cancelAndLeaveMeeting();
    }
}
