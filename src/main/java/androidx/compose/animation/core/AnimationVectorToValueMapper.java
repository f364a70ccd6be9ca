/*
 * Exposes AnimationKt.b as a Kotlin Function1. invoke casts its argument to AnimationVector, so
 * any other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class AnimationVectorToValueMapper implements Function1 {
    public AnimationVectorToValueMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AnimationKt.b((AnimationVector) obj);
    }

    public AnimationVectorToValueMapper(int i) {
    }
}
