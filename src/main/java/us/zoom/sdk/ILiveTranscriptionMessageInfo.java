/*
 * One transcription message, with its operation type from an enum nested in
 * InMeetingLiveTranscriptionController, plus speaker ID, name and timestamp.
 */
package us.zoom.sdk;

import us.zoom.sdk.InMeetingLiveTranscriptionController.MobileRTCLiveTranscriptionOperationType;

public interface ILiveTranscriptionMessageInfo {
	String getMessageContent();
	String getMessageID();
	MobileRTCLiveTranscriptionOperationType getMessageOperationType();
	long getSpeakerID();
	String getSpeakerName();
	long getTimeStamp();
}
