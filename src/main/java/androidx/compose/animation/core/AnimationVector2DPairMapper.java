/*
 * Exposes VectorConvertersKt.n as a Kotlin Function1. invoke casts its argument to
 * AnimationVector2D, so any other type throws ClassCastException, and returns that call's result.
 * The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVector2DPairMapper implements Function1 {
    public AnimationVector2DPairMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.n((AnimationVector2D) obj);
    }

    public AnimationVector2DPairMapper(int i) {
    }
}
