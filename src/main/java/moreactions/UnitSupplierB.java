/*
 * No-argument Kotlin function whose invoke() does nothing and returns Unit; it holds no state.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UnitSupplierB implements Function0 {
    public UnitSupplierB() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplierB(int i) {}
}
