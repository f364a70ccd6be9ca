/*
 * Adds usage tracking to the real-name SMS verification service. The privacy URL and country list
 * getters, the UI toggle and the default phone setter each record one event under a shared tag
 * after obtaining their result. Listener add and remove and the two verification-code handler
 * getters forward without recording. Three members read from the SmsVerificationHelper singleton
 * instead of the parent.
 */
package us.zoom.internal.eventtrack;

import java.util.List;

import us.zoom.internal.helper.SmsVerificationHelper;
import us.zoom.internal.impl.RealNameSmsService;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.sdk.IZoomRetrieveSMSVerificationCodeHandler;
import us.zoom.sdk.IZoomVerifySMSVerificationCodeHandler;
import us.zoom.sdk.SmsListener;
import us.zoom.sdk.ZoomSDKCountryCode;

public class SmsServiceEventTrack extends RealNameSmsService {
    private static final String SMS_SERVICE_TAG = "SmsService";

    /**
     * The listener goes to the parent with no event recorded; removeListener below matches this.
     */
    @Override
    public void addListener(SmsListener listener) {
        super.addListener(listener);
    }

    /**
     * This returns whatever the parent reports.
     */
    @Override
    public boolean enableZoomAuthRealNameMeetingUIShown(boolean enabled) {
        // The flag reaches only the parent, and the report carries just the method name, so
        // enabling and disabling log the same entry.
        boolean ret = super.enableZoomAuthRealNameMeetingUIShown(enabled);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SMS_SERVICE_TAG, "enableZoomAuthRealNameMeetingUIShown");
        return ret;
    }

    /**
     * The handler comes from SmsVerificationHelper.getInstance() directly and no event is
     * recorded. The resend handler getter below works the same way.
     */
    @Override
    public IZoomVerifySMSVerificationCodeHandler getReVerifySMSVerificationCodeHandler() {
        return SmsVerificationHelper.getInstance().getReVerifySMSVerificationCodeHandler();
    }

    @Override
    public String getRealNameAuthPrivacyURL() {
        // The URL string from the parent is returned unchanged after the report and is not part of
        // the tracked entry.
        String url = super.getRealNameAuthPrivacyURL();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SMS_SERVICE_TAG, "getRealNameAuthPrivacyURL");
        return url;
    }

    @Override
    public IZoomRetrieveSMSVerificationCodeHandler getResendSMSVerificationCodeHandler() {
        return SmsVerificationHelper.getInstance().getResendSMSVerificationCodeHandler();
    }

    @Override
    public List<ZoomSDKCountryCode> getSupportPhoneNumberCountryList() {
        List<ZoomSDKCountryCode> ret = super.getSupportPhoneNumberCountryList();
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SMS_SERVICE_TAG, "getSupportPhoneNumberCountryList");
        return ret;
    }

    @Override
    public void removeListener(SmsListener listener) {
        super.removeListener(listener);
    }

    /**
     * The country code and phone number go to SmsVerificationHelper rather than the parent, and
     * neither is included in the report. The boolean outcome is returned unchanged.
     */
    @Override
    public boolean setDefaultCellPhoneInfo(String countryCode, String phoneNum) {
        boolean ret = SmsVerificationHelper.getInstance().setDefaultCellPhoneInfo(countryCode, phoneNum);
        EventTrackHelper.reportEvent(ZoomMeetingSDKBridgeHelper.getInstance(), SMS_SERVICE_TAG, "setDefaultCellPhoneInfo");
        return ret;
    }
}
