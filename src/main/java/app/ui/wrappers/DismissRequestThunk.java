/*
 * Adapts ScreenContentKt.onDismissRequest as a no-argument Kotlin function; each invoke calls it
 * and returns its result.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function0;

public final class DismissRequestThunk implements Function0 {
    public DismissRequestThunk() {}

    @Override
    public final Object invoke() {
        return ScreenContentKt.onDismissRequest();
    }

    public DismissRequestThunk(int i) {}
}
