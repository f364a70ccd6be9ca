/*
 * Wraps a NotificationRepository and a Notification so a Kotlin Function0 caller can insert the
 * notification and receive that same object as the result.
 */
package app.sync;

import com.velmeria.engage.framework.core.data.model.Notification;

import kotlin.jvm.functions.Function0;

public final class NotificationSaveAndReturnAction implements Function0 {
    public final Notification notification;
    public final NotificationRepository notificationTransactions;

    public NotificationSaveAndReturnAction(NotificationRepository notificationRepository, Notification notification) {
        this.notificationTransactions = notificationRepository;
        this.notification = notification;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // insertNotification is static, so the repository is passed in explicitly rather than used
        // as the receiver.
        NotificationRepository.insertNotification(this.notificationTransactions, this.notification);
        // Returns the very object that was passed to insertNotification.
        return this.notification;
    }
}
