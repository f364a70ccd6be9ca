/*
 * Zero-argument function object that does nothing and returns Unit on every call, keeping no
 * state.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplierLambdaH implements Function0 {
    public UnitSupplierLambdaH() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplierLambdaH(int i) {}
}
