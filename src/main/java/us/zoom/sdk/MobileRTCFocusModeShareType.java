/*
 * Focus mode share values: HostOnly, AllParticipants, or None last.
 */
package us.zoom.sdk;

public enum MobileRTCFocusModeShareType {
	MobileRTCFocusModeShareType_HostOnly,
	MobileRTCFocusModeShareType_AllParticipants,
	MobileRTCFocusModeShareType_None,
}
