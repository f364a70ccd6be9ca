/*
 * Zero-argument function object that does nothing and returns Unit on every call, keeping no
 * state.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplierLambdaI implements Function0 {
    public UnitSupplierLambdaI() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplierLambdaI(int i) {}
}
