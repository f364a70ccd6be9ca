/*
 * Common start fields, extended by the parameter classes for logged-in and not logged-in users.
 */
package us.zoom.sdk;

public class StartMeetingParams {
	public String meetingNo;
	public String vanityID;
	public String inviteContactId;
	public boolean isMyVoiceInMix;
	public boolean isAudioRawDataStereo;
}
