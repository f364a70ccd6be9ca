/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction55 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaN implements Function0 {
    public ValueSupplierLambdaN() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction55();
    }

    public ValueSupplierLambdaN(int i) {}
}
