/*
 * Wraps ComposableSingletons$PreviewActivity_androidKt.a as a Function2, casting the untyped
 * arguments to Composer and Integer and returning the callee's result.
 */
package androidx.compose.ui.tooling;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PreviewActivitySingletonLambda implements Function2 {
    public PreviewActivitySingletonLambda() {
    }

    /**
     * The int is ignored.
     */
    public PreviewActivitySingletonLambda(int i) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$PreviewActivity_androidKt.a((Composer) composer, (Integer) changed);
    }
}
