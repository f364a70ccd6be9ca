/*
 * Exposes SuspendAnimationKt.f as a Kotlin Function1. invoke casts its argument to AnimationScope,
 * so any other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class SuspendAnimationScopeMapperF implements Function1 {
    public SuspendAnimationScopeMapperF() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SuspendAnimationKt.f((AnimationScope) obj);
    }

    public SuspendAnimationScopeMapperF(int i) {
    }
}
