/*
 * Attendee callbacks; the nested result enum has no constants, so its callback can only receive
 * null.
 */
package us.zoom.sdk;

public interface IBOAttendeeEvent {
	void onHelpRequestHandleResultReceived(ATTENDEE_REQUEST_FOR_HELP_RESULT result);
	void onHostJoinedThisBOMeeting();
	void onHostLeaveThisBOMeeting();

	enum ATTENDEE_REQUEST_FOR_HELP_RESULT {

	}
}
