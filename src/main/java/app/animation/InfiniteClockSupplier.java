/*
 * Kotlin Function0 whose invoke returns whatever InfiniteTransitionClock.a() returns; neither
 * constructor stores anything, and the int argument is ignored.
 */
package app.animation;

import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import kotlin.jvm.functions.Function0;

public final class InfiniteClockSupplier implements Function0 {
    public InfiniteClockSupplier() {
    }

    @Override
    public final Object invoke() {
        return InfiniteTransitionClock.a();
    }

    public InfiniteClockSupplier(int i) {
    }
}
