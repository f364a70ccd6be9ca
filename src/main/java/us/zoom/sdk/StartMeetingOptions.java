/*
 * Meeting options plus a no_audio flag, which defaults to false.
 */
package us.zoom.sdk;

public class StartMeetingOptions extends MeetingOptions {
	public boolean no_audio;
}
