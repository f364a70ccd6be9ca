package us.zoom.sdk;

/**
 * Holds the notification data the app customises; MeetingSettingsHelper sets it.
 */
public class SDKNotificationMgr {
	private static CustomizedNotificationData customizedNotificationData;

	public static void setCustomizedNotificationData(CustomizedNotificationData data) {
		customizedNotificationData = data;
	}
}
