/*
 * Adapts ScreenContentKt.onRetryClick as a no-argument Kotlin function; each invoke calls it and
 * returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class RetryClickThunk implements Function0 {
    public RetryClickThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onRetryClick();
    }

    public RetryClickThunk(int i) {}
}
