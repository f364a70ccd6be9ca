/*
 * Adapts ScreenContentKt.enterOffset as a Kotlin function; invoke casts its argument to Integer
 * and returns the result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function1;

public final class EnterOffsetThunk implements Function1 {
    public EnterOffsetThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.enterOffset((Integer) obj);
    }

    public EnterOffsetThunk(int i) {}
}
