/*
 * Creates one LifecycleMessages lazily and hands out that same object until reset or remove clears
 * the cache, after which the next get builds a new one.
 */
package us.zoom.hybrid.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.hybrid.ReusableSlot;

public final class LifecycleNotificationsHolder implements ReusableSlot<LifecycleNotifications> {

    @Nullable
    private LifecycleNotifications notifications;

    @NonNull
    @Override
    public LifecycleNotifications get() {
        if (notifications == null) {
            notifications = new LifecycleMessages();
        }
        return notifications;
    }

    /**
     * The argument is ignored; any call just clears the cached instance, the same as remove.
     */
    public void reset(@NonNull LifecycleNotifications s) {
        notifications = null;
    }

    @Override
    public void remove(@NonNull LifecycleNotifications s) {
        notifications = null;
    }
}
