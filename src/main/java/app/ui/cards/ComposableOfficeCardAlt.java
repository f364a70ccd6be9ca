package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the OfficeCardAlt composable.
 */
public final class ComposableOfficeCardAlt
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableOfficeCardAlt() {}

    /** The argument is not used. */
    public ComposableOfficeCardAlt(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return OfficeCardKt.OfficeCardAlt(compose, i);
    }
}
