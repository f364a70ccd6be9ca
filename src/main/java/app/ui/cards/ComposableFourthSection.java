package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the fourthSection composable.
 */
public final class ComposableFourthSection
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableFourthSection() {}

    /** The argument is not used. */
    public ComposableFourthSection(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return AvatarKt.fourthSection(compose, i);
    }
}
