/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction94 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaJ implements Function0 {
    public ValueSupplierLambdaJ() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction94();
    }

    public ValueSupplierLambdaJ(int i) {}
}
