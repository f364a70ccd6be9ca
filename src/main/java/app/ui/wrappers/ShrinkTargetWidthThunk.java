/*
 * Adapts ScreenContentKt.shrinkTargetWidth as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class ShrinkTargetWidthThunk implements Function1 {
    public ShrinkTargetWidthThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.shrinkTargetWidth((Integer) obj);
    }

    public ShrinkTargetWidthThunk(int i) {}
}
