/*
 * Kotlin one-argument function that casts its input to Notification and maps it through
 * NotificationListKt.mapNotification; any other argument type fails the cast with
 * ClassCastException.
 */
package app.notifications.ui;

import com.velmeria.engage.framework.core.data.model.Notification;

import kotlin.jvm.functions.Function1;

public final class NotificationToItemMapper implements Function1 {
    public NotificationToItemMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return NotificationListKt.mapNotification((Notification) it);
    }

    public NotificationToItemMapper(int unused) {
    }
}
