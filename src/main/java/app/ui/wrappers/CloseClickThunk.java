/*
 * Adapts ScreenContentKt.onCloseClick as a no-argument Kotlin function; each invoke calls it and
 * returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class CloseClickThunk implements Function0 {
    public CloseClickThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onCloseClick();
    }

    public CloseClickThunk(int i) {}
}
