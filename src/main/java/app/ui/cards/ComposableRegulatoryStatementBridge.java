package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the RegulatoryStatementBridge composable.
 */
public final class ComposableRegulatoryStatementBridge
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableRegulatoryStatementBridge() {}

    /** The argument is not used. */
    public ComposableRegulatoryStatementBridge(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return CardListKt.RegulatoryStatementBridge(compose, i);
    }
}
