/*
 * One-argument Kotlin function that casts its input to Notification and returns
 * NotificationListKt.noOpNotificationX's result for it.
 */
package app.notifications.ui;

import com.velmeria.engage.framework.core.data.model.Notification;

import kotlin.jvm.functions.Function1;

public final class NotificationMapperF implements Function1 {
  @Override
  public final Object invoke(Object it) {
    return NotificationListKt.noOpNotificationX((Notification) it);
  }
}
