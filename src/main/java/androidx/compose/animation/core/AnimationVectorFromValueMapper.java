/*
 * Exposes AnimationKt.a as a Kotlin Function1. invoke casts its argument to AnimationVector, so
 * any other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVectorFromValueMapper implements Function1 {
    public AnimationVectorFromValueMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AnimationKt.a((AnimationVector) obj);
    }

    public AnimationVectorFromValueMapper(int i) {
    }
}
