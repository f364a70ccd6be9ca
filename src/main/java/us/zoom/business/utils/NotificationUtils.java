package us.zoom.business.utils;

/**
 * Notification ids derived from a hash. Each notification kind adds its own offset (a multiple of
 * 1,000,000) to the id, so ids are kept below 1,000,000 and never negative.
 */
public class NotificationUtils {

    private NotificationUtils() {
    }

    public static int getNotificationId(long hash) {
        return (int) ((hash & Long.MAX_VALUE) % 1000000L);
    }
}
