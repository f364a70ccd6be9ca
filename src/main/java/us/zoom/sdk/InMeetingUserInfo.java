/*
 * Declares a read-only view of one participant: identifiers and names, role, flags for many
 * participant kinds, and nested status objects. Audio, video and webinar attendee state are
 * exposed as small interfaces. Its AudioStatus and VideoStatus are interfaces, unlike the enums of
 * the same names in InMeetingServiceListener.
 */
package us.zoom.sdk;

import java.util.List;

public interface InMeetingUserInfo {
	AudioStatus getAudioStatus();
	String getAvatarPath();
	String getBotAppName();
	String getCustomerKey();
	MobileRTCEmojiFeedbackType getEmojiFeedbackType();
	InMeetingUserRole getInMeetingUserRole();
	String getInterpreterActiveLanguage();
	String getPersistentId();
	long getProductionStudioParent();
	long getUserId();
	String getUserName();
	VideoStatus getVideoStatus();
	List<ZoomSDKVirtualNameTag> getVirtualNameTagList();
	WebinarAttendeeStatus getWebinarAttendeeStatus();
	boolean hasCamera();
	boolean hasRawLiveStreamPrivilege();
	boolean isBotUser();
	boolean isClosedCaptionSender();
	boolean isCompanionModeUser();
	boolean isH323User();
	boolean isHost();
	boolean isInWaitingRoom();
	boolean isInWebinarBackstage();
	boolean isInterpreter();
	boolean isMySelf();
	boolean isProductionStudioUser();
	boolean isPureCallInUser();
	boolean isRaisedHand();
	boolean isRawLiveStreaming();
	boolean isSignLanguageInterpreter();
	boolean isVirtualNameTagEnabled();

	interface AudioStatus {
		boolean isMuted();
		boolean isTalking();
		/**
		 * Audio type is returned as a long, while video quality below is an int.
		 */
		long getAudioType();
	}

	interface VideoStatus {
		boolean isSending();
		int getVideoQuality();
	}

	interface WebinarAttendeeStatus {
		boolean isAllowTalk();
	}

	/**
	 * USERROLE_NONE is the constant for a participant with none of the three listed roles.
	 */
	enum InMeetingUserRole {
		USERROLE_HOST,
		USERROLE_COHOST,
		USERROLE_PANELIST,
		USERROLE_NONE,
	}
}
