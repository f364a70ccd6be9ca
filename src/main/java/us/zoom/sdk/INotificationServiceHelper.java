package us.zoom.sdk;

/**
 * Gives the presence helper and transfers a meeting through two overloads: by timeout in seconds,
 * or by mode and target JID.
 */
public interface INotificationServiceHelper {
	MobileRTCSDKError setEvent(INotificationServiceEvent event);
	IPresenceHelper getPresenceHelper();
	boolean isPresenceFeatureEnabled();
	boolean isTransferMeetingEnabled();
	MobileRTCSDKError transferMeeting(int timeoutInSeconds);
	MobileRTCSDKError transferMeeting(TransferMeetingMode transferMode, String sendToUserJID);
}
