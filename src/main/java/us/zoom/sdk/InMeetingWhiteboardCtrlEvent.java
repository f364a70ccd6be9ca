/*
 * Declares whiteboard callbacks: a status change, and a settings change that delivers both options
 * and a boolean together.
 */
package us.zoom.sdk;

public interface InMeetingWhiteboardCtrlEvent {
	void onWhiteboardStatusChanged(SDKWhiteboardStatus status);
	void onWhiteboardSettingsChanged(SDKWhiteboardShareOption shareOption, SDKWhiteboardCreateOption createOption, boolean bEnable);
}
