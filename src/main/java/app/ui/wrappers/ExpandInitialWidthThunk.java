/*
 * Adapts ScreenContentKt.expandInitialWidth as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class ExpandInitialWidthThunk implements Function1 {
    public ExpandInitialWidthThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.expandInitialWidth((Integer) obj);
    }

    public ExpandInitialWidthThunk(int i) {}
}
