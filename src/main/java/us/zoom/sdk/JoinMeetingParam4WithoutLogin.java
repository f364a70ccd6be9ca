package us.zoom.sdk;

/**
 * Join parameters for a user who is not logged in; at most one of the two tokens may be set.
 */
public class JoinMeetingParam4WithoutLogin extends JoinMeetingParams {
	public String zoomAccessToken;
	public String onBehalfToken;
}
