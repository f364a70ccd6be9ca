/*
 * Exposes VectorConvertersKt.m as a Kotlin Function1. invoke casts its argument to
 * AnimationVector2D, so any other type throws ClassCastException, and returns that call's result.
 * The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVector2DScalarMapper implements Function1 {
    public AnimationVector2DScalarMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.m((AnimationVector2D) obj);
    }

    public AnimationVector2DScalarMapper(int i) {
    }
}
