package us.zoom.sdk;

/**
 * Requests a code for a country code and number, or cancels and leaves.
 */
public interface IZoomRetrieveSMSVerificationCodeHandler {
	boolean cancelAndLeaveMeeting();
	boolean retrieve(String countryCode, String phoneNumber);
}
