/*
 * Adapts ScreenContentKt.expandInitialHeight as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class ExpandInitialHeightThunk implements Function1 {
    public ExpandInitialHeightThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.expandInitialHeight((Integer) obj);
    }

    public ExpandInitialHeightThunk(int i) {}
}
