package us.zoom.sdk;

/**
 * An invitation to a meeting received from a contact.
 */
public interface IInvitationMeetingHandler {
	String getSenderName();
	long getMeetingNumber();
	boolean isChannelInvitation();
	String getChannelName();
	long getChannelMemberCount();
	void setScreenName(String screenName);
	MobileRTCSDKError accept();
	MobileRTCSDKError decline();
	MobileRTCSDKError timeOut();
}
