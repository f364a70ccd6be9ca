/*
 * Adapts ScreenContentKt.onPrimaryClick as a no-argument Kotlin function; each invoke calls it and
 * returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class PrimaryClickThunk implements Function0 {
    public PrimaryClickThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onPrimaryClick();
    }

    public PrimaryClickThunk(int i) {}
}
