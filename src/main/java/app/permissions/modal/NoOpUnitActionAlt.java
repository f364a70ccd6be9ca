/*
 * Does nothing when invoked and returns Unit, acting as an empty no-argument callback.
 */
package app.permissions.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitActionAlt implements Function0 {
    public NoOpUnitActionAlt() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionAlt(int i) {}
}
