/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction76 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaQ implements Function0 {
    public ValueSupplierLambdaQ() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction76();
    }

    public ValueSupplierLambdaQ(int i) {}
}
