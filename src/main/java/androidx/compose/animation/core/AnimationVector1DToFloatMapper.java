/*
 * Exposes VectorConvertersKt.f as a Kotlin Function1. invoke casts its argument to
 * AnimationVector1D, so any other type throws ClassCastException, and returns that call's result.
 * The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVector1DToFloatMapper implements Function1 {
    public AnimationVector1DToFloatMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.f((AnimationVector1D) obj);
    }

    public AnimationVector1DToFloatMapper(int i) {
    }
}
