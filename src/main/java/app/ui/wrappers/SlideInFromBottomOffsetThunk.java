/*
 * Adapts ScreenContentKt.slideInFromBottomOffset as a one-argument Kotlin function; invoke casts
 * its argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideInFromBottomOffsetThunk implements Function1 {
    public SlideInFromBottomOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideInFromBottomOffset((Integer) obj);
    }

    public SlideInFromBottomOffsetThunk(int i) {}
}
