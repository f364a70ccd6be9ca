package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the EmptyEngageBridge composable.
 */
public final class ComposableEmptyEngageBridge
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableEmptyEngageBridge() {}

    /** The argument is not used. */
    public ComposableEmptyEngageBridge(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return CardListKt.EmptyEngageBridge(compose, i);
    }
}
