/*
 * Adapts ScreenContentKt.onConfirmClick as a no-argument Kotlin function; each invoke calls it and
 * returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickThunk implements Function0 {
    public ConfirmClickThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onConfirmClick();
    }

    public ConfirmClickThunk(int i) {}
}
