/*
 * Exposes ComposableSingletons$ComposeViewAdapter_androidKt.a as a Function2, casting the
 * arguments to a Composer and a boxed Integer before delegating.
 */
package androidx.compose.ui.tooling;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeViewAdapterSingletonLambdaA implements Function2 {
    public ComposeViewAdapterSingletonLambdaA() {
    }

    public ComposeViewAdapterSingletonLambdaA(int i) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer box; a Long or another boxed number fails the
        // cast rather than being converted.
        return ComposableSingletons$ComposeViewAdapter_androidKt.a((Composer) composer, (Integer) changed);
    }
}
