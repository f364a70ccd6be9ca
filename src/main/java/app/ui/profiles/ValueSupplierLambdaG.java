/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction75 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaG implements Function0 {
    public ValueSupplierLambdaG() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction75();
    }

    public ValueSupplierLambdaG(int i) {}
}
