/*
 * Zero-argument function object that returns whatever ProfileContentPreviews.noOpRefresh returns,
 * calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaL implements Function0 {
    public ValueSupplierLambdaL() {}

    @Override
    public final Object invoke() {
        return ProfileContentPreviews.noOpRefresh();
    }

    public ValueSupplierLambdaL(int i) {}
}
