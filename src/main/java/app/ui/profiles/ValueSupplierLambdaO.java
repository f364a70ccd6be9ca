/*
 * Zero-argument function object that returns whatever ShareDbcModalSingletons.noopShareA returns,
 * calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaO implements Function0 {
    public ValueSupplierLambdaO() {}

    @Override
    public final Object invoke() {
        return ShareDbcModalSingletons.noopShareA();
    }

    public ValueSupplierLambdaO(int i) {}
}
