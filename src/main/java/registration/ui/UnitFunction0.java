/*
 * Kotlin Function0 that does nothing and returns Unit.INSTANCE. Its int constructor ignores the
 * argument.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0 implements Function0 {
    public UnitFunction0() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitFunction0(int i) {
    }
}
