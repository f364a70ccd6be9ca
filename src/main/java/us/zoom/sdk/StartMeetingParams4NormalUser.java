package us.zoom.sdk;

/**
 * Start parameters for the logged-in user.
 */
public class StartMeetingParams4NormalUser extends StartMeetingParams {
}
