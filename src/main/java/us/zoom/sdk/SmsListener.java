/*
 * SMS verification callbacks: a retrieve result with a verify handler, a verify result, and a
 * real-name request giving countries, a privacy URL and a retrieve handler.
 */
package us.zoom.sdk;

import java.util.List;
import us.zoom.core.interfaces.FeatureMarker;

public interface SmsListener extends FeatureMarker {
	void onRetrieveSMSVerificationCodeResultNotification(MobileRTCSDKError result, IZoomVerifySMSVerificationCodeHandler handler);
	void onVerifySMSVerificationCodeResultNotification(MobileRTCSDKError result);
	void onNeedRealNameAuthMeetingNotification(List<ZoomSDKCountryCode> supportCountryList, String privacyUrl, IZoomRetrieveSMSVerificationCodeHandler handle);
}
