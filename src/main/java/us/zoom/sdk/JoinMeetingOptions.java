/*
 * Extends the shared MeetingOptions with two join-only fields, a no_audio flag and a webinar token
 * string.
 */
package us.zoom.sdk;

public class JoinMeetingOptions extends MeetingOptions {
	public boolean no_audio;
	public String webinar_token;
}
