/*
 * Callbacks for login and logout results as long codes, two kinds of identity expiry, and
 * notification service status with an error.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;

public interface ZoomSDKAuthenticationListener extends FeatureMarker {
	void onZoomSDKLoginResult(long result);
	void onZoomSDKLogoutResult(long result);
	void onZoomIdentityExpired();
	void onZoomAuthIdentityExpired();
	void onNotificationServiceStatus(SDKNotificationServiceStatus status, SDKNotificationServiceError error);

	enum SDKNotificationServiceStatus {
		SDK_Notification_Service_Starting,
	}
}
