/*
 * Declares webinar host controls. Most settings come as allow and disallow pairs, each returning
 * MobileRTCSDKError, with an is* query to read the current value. Participants move between
 * attendee and panelist through promptAttendee2Panelist and depromptPanelist2Attendee. A listener
 * receives the results of these calls and the status changes.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingWebinarController {
	void addListener(InMeetingWebinarController.InMeetingWebinarListener listener);
	MobileRTCSDKError allowAttendeeRaiseHand();
	/**
	 * allowAttendeeTalk pairs with disAllowAttendeeTalk, which uses a capital A, unlike
	 * disallowAttendeeRaiseHand.
	 */
	MobileRTCSDKError allowAttendeeTalk(long userId);
	MobileRTCSDKError allowAttendeeViewTheParticipantCount();
	MobileRTCSDKError allowPanelistStartVideo();
	MobileRTCSDKError allowWebinarEmojiReaction();
	/**
	 * Its result arrives on the listener as onDepromptPanelist2AttendeeResult with a long.
	 * Promotion reports through onPromptAttendee2PanelistResult in the same way.
	 */
	MobileRTCSDKError depromptPanelist2Attendee(long userId);
	MobileRTCSDKError disAllowAttendeeTalk(long userId);
	MobileRTCSDKError disallowAttendeeRaiseHand();
	MobileRTCSDKError disallowAttendeeViewTheParticipantCount();
	MobileRTCSDKError disallowPanelistStartVideo();
	MobileRTCSDKError disallowWebinarEmojiReaction();
	ZoomSDKAttendeeViewMode getAttendeeViewMode();
	int getParticipantCount();
	/**
	 * The explained notice comes back as a WebinarRegistLegalNoticeContent, while the prompt below
	 * is a plain String.
	 */
	WebinarRegistLegalNoticeContent getWebinarRegistrationLegalNoticesExplained();
	String getWebinarRegistrationLegalNoticesPrompt();
	boolean isAllowAttendeeChat();
	boolean isAllowPanellistStartVideo();
	boolean isAttendeeRaiseHandAllowed();
	boolean isAttendeeViewTheParticipantCountAllowed();
	boolean isSupportAttendeeTalk();
	boolean isWebinarEmojiReactionAllowed();
	boolean isWebinarEmojiReactionSupported();
	MobileRTCSDKError promptAttendee2Panelist(long userId);
	void removeListener(InMeetingWebinarListener listener);
	MobileRTCSDKError setAttendeeViewMode(ZoomSDKAttendeeViewMode viewMode);

	interface InMeetingWebinarListener extends FeatureMarker {
		void onPromptAttendee2PanelistResult(long result);
		void onDepromptPanelist2AttendeeResult(long result);
		void onAllowPanelistStartVideoNotification();
		void onDisallowPanelistStartVideoNotification();
		void onSelfAllowTalkNotification();
		void onSelfDisallowTalkNotification();
		void onAllowAttendeeChatResult();
		void onDisallowAttendeeChatResult();
		/**
		 * Carries both whether the attendee can talk and whether they are muted, in one event.
		 */
		void onAttendeeAudioStatusNotification(long userId, boolean canTalk, boolean isMuted);
		void onAllowAttendeeRaiseHandStatusChanged(boolean isAllowed);
		void onAllowAttendeeViewTheParticipantCountStatusChanged(boolean isAllowed);
		void onAttendeePromoteConfirmResult(boolean bAgree, long userId);
		void onAllowWebinarReactionStatusChanged(boolean isAllowed);
	}
}
