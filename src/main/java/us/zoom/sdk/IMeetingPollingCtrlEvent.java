/*
 * Polling callbacks, mostly keyed by a string polling ID: status, elapsed time, image download
 * path, result updates, and action outcomes with success flag and message.
 */
package us.zoom.sdk;

public interface IMeetingPollingCtrlEvent {
	void onPollingStatusChanged(String pollingID, SDKPollingStatus status);
	void onPollingElapsedTime(String pollingID, long elapsedTime);
	void onPollingQuestionImageDownloaded(String pollingID, String path);
	void onPollingResultUpdated(String pollingID);
	void onPollingInactive();
	void onPollingListUpdated();
	void onPollingActionResult(SDKPollingActionType actionType, String pollingID, boolean success, String errorMsg);
	void onGetRightAnswerListPrivilege(boolean bCan);
}
