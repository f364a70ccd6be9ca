/*
 * Adapts ScreenContentKt.slideInFromEndOffset as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideInFromEndOffsetThunk implements Function1 {
    public SlideInFromEndOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideInFromEndOffset((Integer) obj);
    }

    public SlideInFromEndOffsetThunk(int i) {}
}
