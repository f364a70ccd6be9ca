/*
 * Exposes TransitionKt.c as a Kotlin Function1. invoke casts its argument to a Function0 lambda,
 * so any other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransitionLambdaMapper implements Function1 {
    public TransitionLambdaMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TransitionKt.c((Function0) obj);
    }

    public TransitionLambdaMapper(int i) {
    }
}
