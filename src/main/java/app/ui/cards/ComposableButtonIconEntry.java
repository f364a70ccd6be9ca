package app.ui.cards;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Function wrapper that calls the buttonIconEntry RowScope composable.
 */
public final class ComposableButtonIconEntry
        implements Function3<RowScope, Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableButtonIconEntry() {}

    /** The argument is not used. */
    public ComposableButtonIconEntry(int i) {}

    @Override
    public final Object invoke(RowScope compose, Composer compose2, Integer i) {
        return NotificationCardKt.buttonIconEntry(compose, compose2, i);
    }
}
