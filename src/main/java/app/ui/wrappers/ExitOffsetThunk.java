/*
 * Adapts ScreenContentKt.exitOffset as a Kotlin function; invoke casts its argument to Integer and
 * returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class ExitOffsetThunk implements Function1 {
    public ExitOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.exitOffset((Integer) obj);
    }

    public ExitOffsetThunk(int i) {}
}
