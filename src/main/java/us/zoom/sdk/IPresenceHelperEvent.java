package us.zoom.sdk;

import java.util.List;

/**
 * Callbacks for IPresenceHelper: presence changes, invitations handed over as
 * IInvitationMeetingHandler, meeting-number events for declines, cancels and other devices, and
 * star and detail results.
 */
public interface IPresenceHelperEvent {
	void onContactPresenceChanged(String contactID, SDKPresenceStatus status);
	void onReceiveInvitationToMeeting(IInvitationMeetingHandler handler);
	void onMeetingInvitationDeclined(String contactID);
	void onMeetingDeclinedByOtherDevice(long meetingNumber);
	void onRequestStarContact(List<String> contactList);
	void onRequestContactDetailInfo(List<? extends IContactInfo> contactList);
	void onMeetingInvitationCanceled(long meetingNumber);
	void onMeetingAcceptedByOtherDevice(long meetingNumber);
	void onStarContactListChanged(List<String> contactList, boolean isAdd);
}
