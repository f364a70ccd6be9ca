package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the officeSections composable.
 */
public final class ComposableOfficeSections
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableOfficeSections() {}

    /** The argument is not used. */
    public ComposableOfficeSections(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return OfficeCardKt.officeSections(compose, i);
    }
}
