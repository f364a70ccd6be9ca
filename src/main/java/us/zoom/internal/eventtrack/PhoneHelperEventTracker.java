/*
 * Wraps the phone helper so that dial-in and call-out operations report usage after they run,
 * under the PhoneHelper label. Calls returning MobileRTCSDKError send the error's ordinal through
 * trackApiCall. Status, list and boolean queries send only the method name through
 * EventTrackHelper.reportEvent. getCurrentMeetingCallInParticipantID and isSupportPhoneFeature
 * read from the ZoomMeetingSDKPhoneHelper singleton instead of the superclass, and listener add
 * and remove delegate without any report.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.impl.PhoneHelperImpl;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKPhoneHelper;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.PhoneHelper;
import us.zoom.sdk.PhoneHelperListener;

public class PhoneHelperEventTracker extends PhoneHelperImpl {

    private static final String MODULE_NAME = "PhoneHelper";

    @Override
    public void addListener(PhoneHelperListener listener) {
        super.addListener(listener);
    }

    @Override
    public MobileRTCSDKError callMe(String countryCode, String phoneNumber) {
        // The country code and phone number are not part of the report; only the method name and
        // the result's ordinal are sent, and that ordinal depends on the enum's declaration order.
        MobileRTCSDKError bResult = super.callMe(countryCode, phoneNumber);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "callMe", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError cancelCallOutUser() {
        MobileRTCSDKError bResult = super.cancelCallOutUser();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "cancelCallOutUser", bResult.ordinal());
        return bResult;
    }

    @Override
    public PhoneHelper.PhoneStatus getCallMeStatus() {
        // Only the method name is reported, not the returned status, so the event cannot
        // distinguish one status from another.
        PhoneHelper.PhoneStatus bResult = super.getCallMeStatus();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getCallMeStatus");
        return bResult;
    }

    @Override
    public List<PhoneHelper.CallInPhoneNumberInfo> getCurrentMeetingCallInNumber() {
        // The list is handed back as the superclass supplied it, with no copy made here, and its
        // size is not reported.
        List<PhoneHelper.CallInPhoneNumberInfo> bResult = super.getCurrentMeetingCallInNumber();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getCurrentMeetingCallInNumber");
        return bResult;
    }

    @Override
    public long getCurrentMeetingCallInParticipantID() {
        // Skips super and queries the phone helper singleton; the id is returned as received and
        // is not included in the report.
        long bResult = ZoomMeetingSDKPhoneHelper.getInstance().getCurrentMeetingCallInParticipantID();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getCurrentMeetingCallInParticipantID");
        return bResult;
    }

    @Override
    public PhoneHelper.PhoneStatus getInviteCallOutUserStatus() {
        PhoneHelper.PhoneStatus bResult = super.getInviteCallOutUserStatus();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getInviteCallOutUserStatus");
        return bResult;
    }

    @Override
    public List<PhoneHelper.PhoneSupportCountryInfo> getSupportCountryInfo() {
        List<PhoneHelper.PhoneSupportCountryInfo> bResult = super.getSupportCountryInfo();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "getSupportCountryInfo");
        return bResult;
    }

    @Override
    public MobileRTCSDKError hangUp() {
        MobileRTCSDKError bResult = super.hangUp();
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "hangUp", bResult.ordinal());
        return bResult;
    }

    @Override
    public MobileRTCSDKError inviteCallOutUser(String countryCode, String phoneNumber, String phoneName) {
        // The invited name and number go to super unchanged and are kept out of the tracked call.
        MobileRTCSDKError bResult = super.inviteCallOutUser(countryCode, phoneNumber, phoneName);
        ZoomMeetingSDKBridgeHelper.getInstance().trackApiCall(MODULE_NAME, "inviteCallOutUser", bResult.ordinal());
        return bResult;
    }

    @Override
    public boolean isDialOutSupported() {
        boolean bResult = super.isDialOutSupported();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isDialOutSupported");
        return bResult;
    }

    @Override
    public boolean isSupportPhoneFeature() {
        // Like the call-in participant id, this reads from the phone helper singleton rather than
        // super.
        boolean bRet = ZoomMeetingSDKPhoneHelper.getInstance().isSupportPhoneFeature();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), MODULE_NAME, "isSupportPhoneFeature");
        return bRet;
    }

    @Override
    public void removeListener(PhoneHelperListener listener) {
        super.removeListener(listener);
    }
}
