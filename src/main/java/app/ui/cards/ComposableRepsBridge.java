package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the RepsBridge composable.
 */
public final class ComposableRepsBridge
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableRepsBridge() {}

    /** The argument is not used. */
    public ComposableRepsBridge(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return CardListKt.RepsBridge(compose, i);
    }
}
