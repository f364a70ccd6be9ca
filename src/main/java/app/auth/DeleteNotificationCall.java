/*
 * Deferred deletion: invoking it calls deleteNotification on the repository's
 * notificationTransactions with the key captured at construction and returns that call's result.
 */
package app.auth;

import kotlin.jvm.functions.Function0;

public final class DeleteNotificationCall implements Function0 {
   public final NotificationRepository repository;
   public final String key;

   public DeleteNotificationCall(NotificationRepository repository, String key) {
      this.repository = repository;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      return repository.notificationTransactions.deleteNotification(key);
   }
}
