/*
 * Presents ComposeViewAdapter.a as a Function0; each invoke makes a fresh call and returns its
 * result.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function0;

public final class ComposeViewAdapterSupplierLambdaM implements Function0 {
    public ComposeViewAdapterSupplierLambdaM() {
    }

    public ComposeViewAdapterSupplierLambdaM(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposeViewAdapter.a();
    }
}
