package us.zoom.sdk;

import java.util.List;

/**
 * Reminders are pushed through the event registered with setEvent; each onReminderNotify call
 * carries content to show and a handler to answer it. The content gives a type, a list of types,
 * title, body, blocking flag and follow-up ActionType, and the handler can accept, decline,
 * ignore, or set feature disclaimers hidden.
 */
public interface IReminderHelper {
	void setEvent(IReminderEvent event);

	interface IReminderContent {
		ActionType getActionType();
		String getTitle();
		String getContent();
		ReminderType getType();
		boolean isBlocking();
		List<ReminderType> getMultiReminderTypes();
	}

	interface IReminderHandler {
		MobileRTCSDKError accept();
		MobileRTCSDKError decline();
		MobileRTCSDKError ignore();
		boolean isNeedExplicitConsent4AICustomDisclaimer();
		MobileRTCSDKError setHideFeatureDisclaimers();
	}

	interface IReminderEvent {
		void onReminderNotify(IReminderContent content, IReminderHandler handle);
	}

	enum ReminderType {
		TYPE_LOGIN_REQUIRED,
		TYPE_START_OR_JOIN_MEETING,
		TYPE_RECORD_REMINDER,
		TYPE_RECORD_DISCLAIMER,
		TYPE_LIVE_STREAM_DISCLAIMER,
		TYPE_ARCHIVE_DISCLAIMER,
		TYPE_WEBINAR_AS_PANELIST_JOIN,
		TYPE_TERMS_OF_SERVICE,
		TYPE_SMART_SUMMARY_DISCLAIMER,
		TYPE_QUERY_DISCLAIMER,
		TYPE_WEBINAR_ATTENDEE_PROMOTE_REMINDER,
		TYPE_JOIN_PRIVATE_MODE_MEETING_REMINDER,
		TYPE_AI_COMPANION_PLUS_DISCLAIMER,
		TYPE_ClOSE_CAPTION_DISCLAIMER,
		TYPE_JOIN_MEETING_CONNECTOR_AS_GUEST_REMINDER,
		TYPE_MULTI_DISCLAIMER,
		TYPE_COMMON_DISCLAIMER,
		TYPE_CUSTOM_AI_COMPANION_DISCLAIMER,
	}
}
