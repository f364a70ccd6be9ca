/*
 * Zero-argument function object that returns whatever ShareDbcModalSingletons.noopShareC returns,
 * calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaH implements Function0 {
    public ValueSupplierLambdaH() {}

    @Override
    public final Object invoke() {
        return ShareDbcModalSingletons.noopShareC();
    }

    public ValueSupplierLambdaH(int i) {}
}
