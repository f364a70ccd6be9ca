/*
 * Supplies ComposeViewAdapter.c as a no-argument Kotlin function; each invoke calls it afresh and
 * returns its result.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function0;

public final class ComposeViewAdapterSupplierLambdaD implements Function0 {
    public ComposeViewAdapterSupplierLambdaD() {
    }

    public ComposeViewAdapterSupplierLambdaD(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposeViewAdapter.c();
    }
}
