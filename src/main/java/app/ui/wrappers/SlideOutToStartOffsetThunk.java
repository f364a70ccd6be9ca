/*
 * Adapts ScreenContentKt.slideOutToStartOffset as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideOutToStartOffsetThunk implements Function1 {
    public SlideOutToStartOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideOutToStartOffset((Integer) obj);
    }

    public SlideOutToStartOffsetThunk(int i) {}
}
