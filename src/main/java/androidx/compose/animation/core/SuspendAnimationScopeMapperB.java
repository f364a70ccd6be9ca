/*
 * Exposes SuspendAnimationKt.b as a Kotlin Function1. invoke casts its argument to AnimationScope,
 * so any other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class SuspendAnimationScopeMapperB implements Function1 {
    public SuspendAnimationScopeMapperB() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SuspendAnimationKt.b((AnimationScope) obj);
    }

    public SuspendAnimationScopeMapperB(int i) {
    }
}
