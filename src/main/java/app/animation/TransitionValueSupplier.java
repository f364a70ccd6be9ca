/*
 * Captures four values at construction and, as a Kotlin Function0, passes them to
 * Utils_androidKt.b on every invoke.
 */
package app.animation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;

import kotlin.jvm.functions.Function0;

public final class TransitionValueSupplier implements Function0 {
    /**
     * All four fields are final, so repeated invokes always pass the same seed, state reference,
     * start time and duration.
     */
    public final long seed;
    public final InfiniteTransition.TransitionAnimationState transitionState;
    public final long initialTime;
    public final long duration;

    public TransitionValueSupplier(long seed, InfiniteTransition.TransitionAnimationState transitionState, long initialTime, long duration) {
        this.seed = seed;
        this.transitionState = transitionState;
        this.initialTime = initialTime;
        this.duration = duration;
    }

    @Override
    public final Object invoke() {
        // Arguments are passed in the same order the constructor received them.
        return Utils_androidKt.b(seed, transitionState, initialTime, duration);
    }
}
