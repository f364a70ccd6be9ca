/*
 * Zero-argument function object that returns whatever ProfileContactBarSingletons.noopActionA
 * returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaE implements Function0 {
    public ValueSupplierLambdaE() {}

    @Override
    public final Object invoke() {
        return ProfileContactBarSingletons.noopActionA();
    }

    public ValueSupplierLambdaE(int i) {}
}
