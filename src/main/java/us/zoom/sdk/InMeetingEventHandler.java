package us.zoom.sdk;

/**
 * Answers meeting prompts: cancel, end another meeting, give a name, meeting name and password, or
 * webinar registration.
 */
public interface InMeetingEventHandler {
	void cancel();
	boolean endOtherMeeting();
	void inputName(String callername);
	void setMeetingNamePassword(String meetingName, String password, boolean saveToKeyChain);
	void setRegisterWebinarInfo(String firstName, String lastName, boolean cancelJoin);
}
