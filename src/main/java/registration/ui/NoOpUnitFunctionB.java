/*
 * No-argument function that does nothing and returns Unit. The int constructor ignores its
 * argument.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunctionB implements Function0 {
    public NoOpUnitFunctionB() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitFunctionB(int i) {
    }
}
