package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the EngageBrandBridge composable.
 */
public final class ComposableEngageBrandBridge
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableEngageBrandBridge() {}

    /** The argument is not used. */
    public ComposableEngageBrandBridge(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return CardListKt.EngageBrandBridge(compose, i);
    }
}
