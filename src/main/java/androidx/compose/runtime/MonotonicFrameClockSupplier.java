/*
 * Returns defaultMonotonicFrameClock() from the Android actuals each time invoke runs, exposing
 * that call as a Kotlin Function0 supplier.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class MonotonicFrameClockSupplier implements Function0 {
    public MonotonicFrameClockSupplier() {
    }

    @Override
    public final Object invoke() {
        return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.defaultMonotonicFrameClock();
    }

    public MonotonicFrameClockSupplier(int i) {
    }
}
