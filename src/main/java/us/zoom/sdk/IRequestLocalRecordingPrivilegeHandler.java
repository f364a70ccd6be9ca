package us.zoom.sdk;

/**
 * One request for local recording privilege, answered by granting or denying it.
 */
public interface IRequestLocalRecordingPrivilegeHandler {
	MobileRTCSDKError denyLocalRecordingPrivilege();
	String getRequestId();
	long getRequesterId();
	String getRequesterName();
	MobileRTCSDKError grantLocalRecordingPrivilege();
}
