/*
 * Reports the notification service as starting, paired with a success error code, to the manager
 * held by the start runnable that posted it.
 */
package us.zoom.internal.impl;

import us.zoom.sdk.SDKNotificationServiceError;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

class NotificationServiceStartingRunnable implements Runnable {
    /**
     * Kept only to reach its manager field.
     */
    final NotificationServiceStartRunnable startRunnable;

    public NotificationServiceStartingRunnable(NotificationServiceStartRunnable runnable) {
        this.startRunnable = runnable;
    }

    @Override
    public void run() {
        ZoomSdkManager.notifyNotificationServiceStatus(
            this.startRunnable.manager,
            ZoomSDKAuthenticationListener.SDKNotificationServiceStatus.SDK_Notification_Service_Starting,
            SDKNotificationServiceError.SDK_Notification_Service_Error_Success);
    }
}
