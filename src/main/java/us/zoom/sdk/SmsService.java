/*
 * Registers SmsListener instances and exposes the real-name SMS settings: whether its UI shows, a
 * default phone, handlers to resend or re-verify a code, the supported countries and the privacy
 * URL.
 */
package us.zoom.sdk;

import java.util.List;

public interface SmsService {
	void addListener(SmsListener listener);
	void removeListener(SmsListener listener);
	boolean enableZoomAuthRealNameMeetingUIShown(boolean show);
	boolean setDefaultCellPhoneInfo(String countryNum, String phoneNum);
	IZoomVerifySMSVerificationCodeHandler getReVerifySMSVerificationCodeHandler();
	IZoomRetrieveSMSVerificationCodeHandler getResendSMSVerificationCodeHandler();
	List<ZoomSDKCountryCode> getSupportPhoneNumberCountryList();
	String getRealNameAuthPrivacyURL();
}
