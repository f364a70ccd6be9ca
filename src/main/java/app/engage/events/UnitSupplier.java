/*
 * Kotlin Function0 whose invoke does nothing but return the shared Unit.INSTANCE singleton.
 */
package app.engage.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public UnitSupplier() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitSupplier(int ignored) {
    }
}
