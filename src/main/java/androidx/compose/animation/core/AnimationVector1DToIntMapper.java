/*
 * Exposes VectorConvertersKt.d as a Kotlin Function1. invoke casts its argument to
 * AnimationVector1D, so any other type throws ClassCastException, and returns that call's result.
 * The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVector1DToIntMapper implements Function1 {
    public AnimationVector1DToIntMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.d((AnimationVector1D) obj);
    }

    public AnimationVector1DToIntMapper(int i) {
    }
}
