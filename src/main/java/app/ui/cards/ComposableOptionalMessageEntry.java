package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the optionalMessageEntry composable.
 */
public final class ComposableOptionalMessageEntry
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableOptionalMessageEntry() {}

    /** The argument is not used. */
    public ComposableOptionalMessageEntry(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return NotificationCardKt.optionalMessageEntry(compose, i);
    }
}
