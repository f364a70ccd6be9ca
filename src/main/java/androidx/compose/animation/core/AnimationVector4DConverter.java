/*
 * Exposes VectorConvertersKt.q as a Kotlin Function1. invoke casts its argument to
 * AnimationVector4D, so any other type throws ClassCastException, and returns that call's result.
 * The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVector4DConverter implements Function1 {
    public AnimationVector4DConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.q((AnimationVector4D) obj);
    }

    public AnimationVector4DConverter(int i) {
    }
}
