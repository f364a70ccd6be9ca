package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the NotificationCardPreview composable.
 */
public final class ComposableNotificationCardPreview
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableNotificationCardPreview() {}

    /** The argument is not used. */
    public ComposableNotificationCardPreview(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return NotificationCardKt.NotificationCardPreview(compose, i);
    }
}
