/*
 * A no-argument Kotlin function that does nothing and always returns Unit.INSTANCE.
 */
package app.ui.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk implements Function0 {
    public UnitThunk() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitThunk(int i) {}
}
