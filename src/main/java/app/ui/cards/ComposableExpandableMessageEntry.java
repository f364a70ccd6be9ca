package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the expandableMessageEntry composable.
 */
public final class ComposableExpandableMessageEntry
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableExpandableMessageEntry() {}

    /** The argument is not used. */
    public ComposableExpandableMessageEntry(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return NotificationCardKt.expandableMessageEntry(compose, i);
    }
}
