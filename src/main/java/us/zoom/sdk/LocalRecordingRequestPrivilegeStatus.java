/*
 * Four privilege states that InMeetingServiceListener.onRequestLocalRecordingPrivilegeChanged
 * passes.
 */
package us.zoom.sdk;

public enum LocalRecordingRequestPrivilegeStatus {
	LocalRecordingRequestPrivilege_None,
	LocalRecordingRequestPrivilege_AllowRequest,
	LocalRecordingRequestPrivilege_AutoDeny,
	LocalRecordingRequestPrivilege_AutoGrant,
}
