/*
 * Carries a raw live stream request with its broadcast and requester details, and lets the app
 * grant or deny it.
 */
package us.zoom.sdk;

public interface RequestRawLiveStreamPrivilegeHandler {
	MobileRTCSDKError denyRawLiveStreamPrivilege();
	String getBroadcastName();
	String getBroadcastUrl();
	String getRequestId();
	long getRequesterId();
	String getRequesterName();
	MobileRTCSDKError grantRawLiveStreamPrivilege();
}
