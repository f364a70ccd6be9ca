package us.zoom.sdk;

/**
 * Set either meetingNo or vanityID, or join_token alone.
 */
public class JoinMeetingParams {
	public String meetingNo;
	public String vanityID;
	public String displayName;
	public String password;
	public String webinarToken;
	public String join_token;
	public String appPrivilegeToken;
	public boolean isMyVoiceInMix;
	public boolean isAudioRawDataStereo;
}
