/*
 * Exposes TransitionKt.d as a Kotlin Function1. invoke casts its argument to
 * SeekableTransitionState, so any other type throws ClassCastException, and returns that call's
 * result. The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class SeekableTransitionStateMapper implements Function1 {
    public SeekableTransitionStateMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TransitionKt.d((SeekableTransitionState) obj);
    }

    public SeekableTransitionStateMapper(int i) {
    }
}
