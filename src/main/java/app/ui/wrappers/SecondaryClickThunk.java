/*
 * Adapts ScreenContentKt.onSecondaryClick as a no-argument Kotlin function; each invoke calls it
 * and returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class SecondaryClickThunk implements Function0 {
    public SecondaryClickThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onSecondaryClick();
    }

    public SecondaryClickThunk(int i) {}
}
