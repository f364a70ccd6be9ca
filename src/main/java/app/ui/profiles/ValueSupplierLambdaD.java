/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction39 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaD implements Function0 {
    public ValueSupplierLambdaD() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction39();
    }

    public ValueSupplierLambdaD(int i) {}
}
