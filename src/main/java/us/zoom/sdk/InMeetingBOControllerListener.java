/*
 * BO lifecycle callbacks: status and countdown changes, and paired notices when a role right is
 * gained, carrying that role's helper, or lost, carrying nothing. It also delivers option changes,
 * switch and return-to-main requests, voice broadcast status, broadcast messages and sharing from
 * the main session.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface InMeetingBOControllerListener extends FeatureMarker {
	void onBOStatusChanged(BOStatus status);
	void onBOStopCountDown(int seconds);
	void onHasCreatorRightsNotification(IBOCreator creator);
	void onHasAdminRightsNotification(IBOAdmin admin);
	void onHasAssistantRightsNotification(IBOAssistant assistant);
	void onHasAttendeeRightsNotification(IBOAttendee attendee);
	void onHasDataHelperRightsNotification(IBOData dataHelper);
	void onLostCreatorRightsNotification();
	void onLostAdminRightsNotification();
	void onLostAssistantRightsNotification();
	void onLostAttendeeRightsNotification();
	void onLostDataHelperRightsNotification();
	void onBOOptionChanged(BOOption option);
	void onBOSwitchRequestReceived(String strNewBOID, String strNewBOName);
	void onHostInviteReturnToMainSession(String name, ReturnToMainSessionHandler handler);
	void onBroadcastBOVoiceStatus(boolean start);
	void onNewBroadcastMessageReceived(String message, long senderID, String senderName);
	void onShareFromMainSession(long shareSourceID, SharingStatus status, IShareAction action);
}
