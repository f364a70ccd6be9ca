/*
 * No-argument Kotlin function whose invoke() does nothing and returns Unit; it holds no state.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UnitSupplierC implements Function0 {
    public UnitSupplierC() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplierC(int i) {}
}
