/*
 * Adapts ScreenContentKt.slideOutToTopOffset as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideOutToTopOffsetThunk implements Function1 {
    public SlideOutToTopOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideOutToTopOffset((Integer) obj);
    }

    public SlideOutToTopOffsetThunk(int i) {}
}
