package us.zoom.sdk;

/**
 * Attendee actions and state; help-request outcomes arrive through IBOAttendeeEvent.
 */
public interface IBOAttendee {
	String getBoName();
	boolean isCanReturnMainSession();
	boolean isHostInThisBO();
	boolean joinBo();
	boolean leaveBo();
	boolean requestForHelp();
	void setEvent(IBOAttendeeEvent event);
}
