/*
 * Presence states from Available to UnAvailable, with None as the last constant rather than the
 * first.
 */
package us.zoom.sdk;

public enum SDKPresenceStatus {
	SDKPresenceStatus_Available,
	SDKPresenceStatus_Away,
	SDKPresenceStatus_DoNotDisturb,
	SDKPresenceStatus_InMeeting,
	SDKPresenceStatus_PhoneCall,
	SDKPresenceStatus_Presenting,
	SDKPresenceStatus_Calendar,
	SDKPresenceStatus_Busy,
	SDKPresenceStatus_OutOfOffice,
	SDKPresenceStatus_UnAvailable,
	SDKPresenceStatus_None,
}
