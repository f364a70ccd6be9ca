package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the CRMRepsBridge composable.
 */
public final class ComposableCrmRepsBridge
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableCrmRepsBridge() {}

    /** The argument is not used. */
    public ComposableCrmRepsBridge(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return CardListKt.CRMRepsBridge(compose, i);
    }
}
