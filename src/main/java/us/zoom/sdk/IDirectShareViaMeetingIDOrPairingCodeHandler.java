package us.zoom.sdk;

/**
 * Answers a prompt by meeting number, by pairing code, or by cancelling.
 */
public interface IDirectShareViaMeetingIDOrPairingCodeHandler {
	MobileRTCSDKError cancel();
	MobileRTCSDKError tryWithMeetingNumber(long meetingNumber);
	MobileRTCSDKError tryWithPairingCode(String pairingCode);
}
