package us.zoom.sdk;

/**
 * Start parameters for a user who is not logged in; userType is one of -1 to 4.
 */
public class StartMeetingParamsWithoutLogin extends StartMeetingParams {
	public int userType;
	public String zoomAccessToken;
	public String displayName;
}
