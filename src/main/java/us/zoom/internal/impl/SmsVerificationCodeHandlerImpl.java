/*
 * Passes the SMS verification steps for real-name checks straight to ZoomMeetingSDKRealNameHelper:
 * one call cancels and leaves the meeting, and the other retrieves a code for a country code and
 * phone number. Both return the helper's boolean result.
 */
package us.zoom.internal.impl;

import us.zoom.internal.jni.helper.ZoomMeetingSDKRealNameHelper;
import us.zoom.sdk.IZoomRetrieveSMSVerificationCodeHandler;

public class SmsVerificationCodeHandlerImpl implements IZoomRetrieveSMSVerificationCodeHandler {
    @Override
    public boolean cancelAndLeaveMeeting() {
        return ZoomMeetingSDKRealNameHelper.getInstance().cancelAndLeaveMeeting();
    }

    @Override
    public boolean retrieve(String countryCode, String phoneNumber) {
        return ZoomMeetingSDKRealNameHelper.getInstance().retrieve(countryCode, phoneNumber);
    }
}
