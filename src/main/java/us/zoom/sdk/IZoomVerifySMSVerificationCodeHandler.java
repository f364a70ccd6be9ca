package us.zoom.sdk;

/**
 * Checks a code for a phone number, or cancels and leaves.
 */
public interface IZoomVerifySMSVerificationCodeHandler {
	boolean verify(String countryCode, String phoneNumber, String code);
	boolean cancelAndLeaveMeeting();
}
