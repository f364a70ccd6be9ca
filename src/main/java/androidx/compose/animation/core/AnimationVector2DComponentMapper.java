/*
 * Exposes VectorConvertersKt.o as a Kotlin Function1. invoke casts its argument to
 * AnimationVector2D, so any other type throws ClassCastException, and passes back that call's
 * result. The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVector2DComponentMapper implements Function1 {
    public AnimationVector2DComponentMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.o((AnimationVector2D) obj);
    }

    public AnimationVector2DComponentMapper(int i) {
    }
}
