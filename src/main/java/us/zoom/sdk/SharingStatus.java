/*
 * Share events for self and others covering begin, end, pause, resume, viewing and audio-only
 * shares; None is the last constant.
 */
package us.zoom.sdk;

public enum SharingStatus {
	Sharing_Self_Send_Begin,
	Sharing_Other_Share_Begin,
	Sharing_Other_Share_End,
	Sharing_Pause,
	Sharing_Resume,
	Sharing_View_Other_Sharing,
	Sharing_OtherPureAudioShareStart,
	Sharing_Self_Send_End,
	Sharing_OtherPureAudioShareStop,
	Sharing_Status_None,
}
