/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction69 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaF implements Function0 {
    public ValueSupplierLambdaF() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction69();
    }

    public ValueSupplierLambdaF(int i) {}
}
