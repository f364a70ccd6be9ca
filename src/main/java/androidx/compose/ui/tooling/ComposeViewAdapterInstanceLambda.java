/*
 * Wraps ComposeViewAdapter.l as a Function1 taking a CompositionInstance, casting the untyped
 * argument and returning the result directly.
 */
package androidx.compose.ui.tooling;

import androidx.compose.runtime.tooling.CompositionInstance;

import kotlin.jvm.functions.Function1;

public final class ComposeViewAdapterInstanceLambda implements Function1 {
    public ComposeViewAdapterInstanceLambda() {
    }

    /**
     * The int argument is unused.
     */
    public ComposeViewAdapterInstanceLambda(int i) {
    }

    @Override
    public final Object invoke(Object instance) {
        return ComposeViewAdapter.l((CompositionInstance) instance);
    }
}
