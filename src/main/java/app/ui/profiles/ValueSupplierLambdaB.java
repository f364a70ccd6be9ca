/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction65 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaB implements Function0 {
    public ValueSupplierLambdaB() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction65();
    }

    public ValueSupplierLambdaB(int i) {}
}
