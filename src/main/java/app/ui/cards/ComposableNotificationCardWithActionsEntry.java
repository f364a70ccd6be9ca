package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the NotificationCardWithActionsEntry composable.
 */
public final class ComposableNotificationCardWithActionsEntry
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableNotificationCardWithActionsEntry() {}

    /** The argument is not used. */
    public ComposableNotificationCardWithActionsEntry(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return NotificationCardKt.NotificationCardWithActionsEntry(compose, i);
    }
}
