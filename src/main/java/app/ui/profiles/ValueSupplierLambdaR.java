/*
 * Zero-argument function object that returns whatever ShareDbcModalSingletons.noopShareE returns,
 * calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaR implements Function0 {
    public ValueSupplierLambdaR() {}

    @Override
    public final Object invoke() {
        return ShareDbcModalSingletons.noopShareE();
    }

    public ValueSupplierLambdaR(int i) {}
}
