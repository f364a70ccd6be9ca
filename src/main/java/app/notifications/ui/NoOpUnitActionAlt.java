/*
 * Kotlin no-argument callback that does nothing and returns Unit, like NoOpUnitAction; the int
 * constructor ignores its argument.
 */
package app.notifications.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitActionAlt implements Function0 {
    public NoOpUnitActionAlt() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionAlt(int unused) {
    }
}
