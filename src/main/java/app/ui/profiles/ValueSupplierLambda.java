/*
 * Zero-argument function object that returns whatever
 * ProfileComposableSingletons.onProfileAction30 returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambda implements Function0 {
    public ValueSupplierLambda() {}

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction30();
    }

    public ValueSupplierLambda(int i) {}
}
