/*
 * Five states from InMeetingBOController.getBOStatus and onBOStatusChanged.
 */
package us.zoom.sdk;

public enum BOStatus {
	INVALID,
	EDIT,
	STARTED,
	STOPPING,
	ENDED,
}
