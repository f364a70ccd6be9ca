/*
 * Adapts ScreenContentKt.slideInFromTopOffset as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideInFromTopOffsetThunk implements Function1 {
    public SlideInFromTopOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideInFromTopOffset((Integer) obj);
    }

    public SlideInFromTopOffsetThunk(int i) {}
}
