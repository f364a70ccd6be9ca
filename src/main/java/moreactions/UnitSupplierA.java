/*
 * No-argument Kotlin function whose invoke() does nothing and returns Unit; it holds no state.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UnitSupplierA implements Function0 {
    public UnitSupplierA() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplierA(int i) {}
}
