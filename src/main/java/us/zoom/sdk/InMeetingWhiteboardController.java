/*
 * Declares whiteboard sharing. canStartShareWhiteboard returns a CannotShareReasonType, as
 * canStartShare in InMeetingShareController does. Create and share options have getter and setter
 * pairs. Events go to the InMeetingWhiteboardCtrlEvent passed to setEvent.
 */
package us.zoom.sdk;

import android.app.Activity;

public interface InMeetingWhiteboardController {
	CannotShareReasonType canStartShareWhiteboard();
	MobileRTCSDKError enableParticipantsCreateWithoutHost(boolean b);
	SDKWhiteboardCreateOption getWhiteboardCreateOption();
	SDKWhiteboardShareOption getWhiteboardShareOption();
	boolean isOtherSharingWhiteboard();
	boolean isParticipantsCreateWithoutHostEnabled();
	boolean isSharingWhiteboardOut();
	boolean isSupportWhiteBoard();
	MobileRTCSDKError setEvent(InMeetingWhiteboardCtrlEvent inMeetingWhiteboardCtrlEvent);
	MobileRTCSDKError setWhiteboardCreateOption(SDKWhiteboardCreateOption option);
	MobileRTCSDKError setWhiteboardShareOption(SDKWhiteboardShareOption option);
	/**
	 * Takes an Android Activity and an int requestCode alongside it.
	 */
	MobileRTCSDKError showDashboardView(Activity activity, int requestCode);
}
