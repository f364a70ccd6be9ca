/*
 * Zero-argument function object that returns whatever ProfileContentPreviews.noOpCollapse returns,
 * calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaI implements Function0 {
    public ValueSupplierLambdaI() {}

    @Override
    public final Object invoke() {
        return ProfileContentPreviews.noOpCollapse();
    }

    public ValueSupplierLambdaI(int i) {}
}
