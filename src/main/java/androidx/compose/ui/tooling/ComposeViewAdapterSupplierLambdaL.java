/*
 * Supplies ComposeViewAdapter.d as a no-argument Kotlin function returning that call's result.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function0;

public final class ComposeViewAdapterSupplierLambdaL implements Function0 {
    public ComposeViewAdapterSupplierLambdaL() {
    }

    public ComposeViewAdapterSupplierLambdaL(int i) {
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so every call reaches ComposeViewAdapter.d again.
        return ComposeViewAdapter.d();
    }
}
