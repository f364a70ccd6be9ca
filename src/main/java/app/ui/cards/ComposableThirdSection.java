package app.ui.cards;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function wrapper that calls the thirdSection composable.
 */
public final class ComposableThirdSection
        implements Function2<Composer, Integer, Object> {
    /**
     * Holds no state, so any instance behaves the same and one can be shared.
     */
    public ComposableThirdSection() {}

    /** The argument is not used. */
    public ComposableThirdSection(int i) {}

    @Override
    public final Object invoke(Composer compose, Integer i) {
        return AvatarKt.thirdSection(compose, i);
    }
}
