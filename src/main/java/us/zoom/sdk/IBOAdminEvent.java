package us.zoom.sdk;

/**
 * Admin callbacks: help requests by user ID, start and stop results, and end-timer updates.
 */
public interface IBOAdminEvent {
	void onHelpRequestReceived(String strUserID);
	void onStartBOError(BOControllerError error);
	void onBOEndTimerUpdated(int remaining, boolean isTimesUpNotice);
	void onStartBOResponse(boolean success);
	void onStopBOResponse(boolean success);
}
