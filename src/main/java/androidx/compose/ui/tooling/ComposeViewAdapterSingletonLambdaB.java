/*
 * Exposes ComposableSingletons$ComposeViewAdapter_androidKt.b as a Function2, casting the untyped
 * arguments to Composer and Integer and returning the callee's result.
 */
package androidx.compose.ui.tooling;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeViewAdapterSingletonLambdaB implements Function2 {
    public ComposeViewAdapterSingletonLambdaB() {
    }

    public ComposeViewAdapterSingletonLambdaB(int i) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casting to Integer keeps null as null; no unboxing happens in this method.
        return ComposableSingletons$ComposeViewAdapter_androidKt.b((Composer) composer, (Integer) changed);
    }
}
