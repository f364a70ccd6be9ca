/*
 * A Kotlin no-argument function that does nothing and returns Unit; the int constructor ignores
 * its argument.
 */
package upgrade.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {

    public UnitInvoker() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitInvoker(int i) {}
}
