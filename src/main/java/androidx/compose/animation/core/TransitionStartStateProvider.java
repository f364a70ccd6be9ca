/*
 * Exposes the no-argument TransitionKt.a as a Kotlin Function0, so each invoke returns a fresh
 * call's result. The int constructor ignores its value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function0;

public final class TransitionStartStateProvider implements Function0 {
    public TransitionStartStateProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TransitionKt.a();
    }

    public TransitionStartStateProvider(int i) {
    }
}
