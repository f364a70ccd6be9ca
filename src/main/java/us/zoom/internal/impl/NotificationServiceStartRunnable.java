/*
 * Starts the notification service and, only if start() reports success, posts a runnable on the
 * manager's handler that announces the starting status.
 */
package us.zoom.internal.impl;

class NotificationServiceStartRunnable implements Runnable {
    final ZoomSdkManager manager;

    public NotificationServiceStartRunnable(ZoomSdkManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (NotificationServiceHelper.getInstance().start()) {
            ZoomSdkManager.getHandler(this.manager).post(new NotificationServiceStartingRunnable(this));
        }
    }
}
