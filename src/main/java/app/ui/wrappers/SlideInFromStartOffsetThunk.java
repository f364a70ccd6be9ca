/*
 * Adapts ScreenContentKt.slideInFromStartOffset as a one-argument Kotlin function; invoke casts
 * its argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideInFromStartOffsetThunk implements Function1 {
    public SlideInFromStartOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideInFromStartOffset((Integer) obj);
    }

    public SlideInFromStartOffsetThunk(int i) {}
}
