/*
 * Zero-argument function object that returns whatever ShareDbcModalSingletons.noopShareD returns,
 * calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaK implements Function0 {
    public ValueSupplierLambdaK() {}

    @Override
    public final Object invoke() {
        return ShareDbcModalSingletons.noopShareD();
    }

    public ValueSupplierLambdaK(int i) {}
}
