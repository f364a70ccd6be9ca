/*
 * Adapts ScreenContentKt.onCancelClick as a no-argument Kotlin function; each invoke calls it and
 * returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class CancelClickThunk implements Function0 {
    public CancelClickThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onCancelClick();
    }

    public CancelClickThunk(int i) {}
}
