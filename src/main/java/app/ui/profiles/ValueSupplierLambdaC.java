/*
 * Zero-argument function object that returns whatever ProfileContactBarSingletons.noopActionE
 * returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaC implements Function0 {
    public ValueSupplierLambdaC() {}

    @Override
    public final Object invoke() {
        return ProfileContactBarSingletons.noopActionE();
    }

    public ValueSupplierLambdaC(int i) {}
}
