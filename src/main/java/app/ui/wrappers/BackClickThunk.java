/*
 * Adapts ScreenContentKt.onBackClick as a no-argument Kotlin function; each invoke calls it and
 * returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class BackClickThunk implements Function0 {
    public BackClickThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onBackClick();
    }

    public BackClickThunk(int i) {}
}
