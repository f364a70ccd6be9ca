package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the firstSection composable.
 */
public final class ComposableFirstSection
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableFirstSection() {}

    /** The argument is not used. */
    public ComposableFirstSection(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return AvatarKt.firstSection(compose, i);
    }
}
