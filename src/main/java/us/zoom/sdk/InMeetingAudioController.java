/*
 * Audio connection and muting for oneself, one attendee or all attendees, plus speaker output,
 * mute on entry and stopping incoming audio. Most actions return MobileRTCSDKError, but
 * enablePlayMeetingAudio returns MobileRTCRawDataError.
 */
package us.zoom.sdk;

public interface InMeetingAudioController {
	boolean canEnableMuteOnEntry();
	boolean canSwitchAudioOutput();
	boolean canUnmuteMyAudio();
	MobileRTCSDKError connectAudioWithVoIP();
	MobileRTCSDKError disconnectAudio();
	/**
	 * Two flags, enable and prompt attendees, while setMuteOnEntry takes one.
	 */
	MobileRTCSDKError enableMuteOnEntry(boolean enable, boolean promptToAttendees);
	MobileRTCRawDataError enablePlayMeetingAudio(boolean enabled);
	boolean getLoudSpeakerStatus();
	int getSupportedMeetingAudioType();
	boolean is3rdPartyTelephonyAudioOn();
	boolean isAudioConnected();
	boolean isIncomingAudioStopped();
	boolean isMuteOnEntryEnabled();
	boolean isMuteOnEntryOn();
	boolean isMyAudioMuted();
	boolean isPlayMeetingAudioEnabled();
	MobileRTCSDKError muteAllAttendeeAudio(boolean mute);
	MobileRTCSDKError muteAttendeeAudio(boolean mute, long userId);
	MobileRTCSDKError muteMyAudio(boolean mute);
	MobileRTCSDKError setLoudSpeakerStatus(boolean enabled);
	MobileRTCSDKError setMuteOnEntry(boolean enable);
	MobileRTCSDKError stopIncomingAudio(boolean stop);
	MobileRTCSDKError unmuteAllAttendeeAudio();

	enum MobileRTCMicrophoneError {
		MobileRTCMicrophoneError_FeedbackDetected,
		MobileRTCMicrophoneError_MicUnavailable,
	}
}
