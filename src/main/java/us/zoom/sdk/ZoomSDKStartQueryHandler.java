/*
 * Reports whether it is for a request and starts the meeting query.
 */
package us.zoom.sdk;

public interface ZoomSDKStartQueryHandler {
	boolean isForRequest();
	MobileRTCSDKError startMeetingQuery();
}
