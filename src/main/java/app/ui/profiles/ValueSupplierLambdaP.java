/*
 * Zero-argument function object that returns whatever ProfileContentPreviews.noOpNext returns,
 * calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaP implements Function0 {
    public ValueSupplierLambdaP() {}

    @Override
    public final Object invoke() {
        return ProfileContentPreviews.noOpNext();
    }

    public ValueSupplierLambdaP(int i) {}
}
