package us.zoom.sdk;

/**
 * Nine states passed to IDirectShareServiceHelperEvent.onDirectShareStatusUpdate, each together
 * with a retry handler.
 */
public enum DirectShareStatus {
	DirectShare_Ended,
	DirectShare_Connecting,
	DirectShare_Need_MeetingID_Or_PairingCode,
	DirectShare_Prepared,
	DirectShare_In_Direct_Share_Mode,
	DirectShare_NetWork_Error,
	DirectShare_WrongMeetingID_Or_SharingKey,
	DirectShare_Need_Input_New_ParingCode,
	DirectShare_Other_Error,
}
