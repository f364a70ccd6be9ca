/*
 * No-argument function that does nothing and returns Unit. The int constructor ignores its
 * argument.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunctionC implements Function0 {
    public NoOpUnitFunctionC() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitFunctionC(int i) {
    }
}
