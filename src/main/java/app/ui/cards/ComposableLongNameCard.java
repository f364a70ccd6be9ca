package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the LongNameCard composable.
 */
public final class ComposableLongNameCard
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableLongNameCard() {}

    /** The argument is not used. */
    public ComposableLongNameCard(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return OfficeCardKt.LongNameCard(compose, i);
    }
}
