/*
 * Adapts ScreenContentKt.shrinkTargetHeight as a one-argument Kotlin function; invoke casts its
 * argument to Integer and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class ShrinkTargetHeightThunk implements Function1 {
    public ShrinkTargetHeightThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.shrinkTargetHeight((Integer) obj);
    }

    public ShrinkTargetHeightThunk(int i) {}
}
