/*
 * Adapts ScreenContentKt.slideOutToEndOffset as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class SlideOutToEndOffsetThunk implements Function1 {
    public SlideOutToEndOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.slideOutToEndOffset((Integer) obj);
    }

    public SlideOutToEndOffsetThunk(int i) {}
}
