/*
 * Adapts ScreenContentKt.slideOutToBottomOffset as a one-argument Kotlin function; invoke casts
 * its argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideOutToBottomOffsetThunk implements Function1 {
    public SlideOutToBottomOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideOutToBottomOffset((Integer) obj);
    }

    public SlideOutToBottomOffsetThunk(int i) {}
}
