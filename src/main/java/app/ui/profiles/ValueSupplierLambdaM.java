/*
 * Zero-argument function object that returns whatever ProfileEditPageSingletons.noopEditAction2
 * returns, calling it again on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierLambdaM implements Function0 {
    public ValueSupplierLambdaM() {}

    @Override
    public final Object invoke() {
        return ProfileEditPageSingletons.noopEditAction2();
    }

    public ValueSupplierLambdaM(int i) {}
}
