package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the secondSection composable.
 */
public final class ComposableSecondSection
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableSecondSection() {}

    /** The argument is not used. */
    public ComposableSecondSection(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return AvatarKt.secondSection(compose, i);
    }
}
