/*
 * Declares a start and stop pair for raw archiving, each returning a MobileRTCSDKError status.
 */
package us.zoom.sdk;

public interface InMeetingRawArchivingController {
	MobileRTCSDKError startRawArchiving();
	MobileRTCSDKError stopRawArchiving();
}
