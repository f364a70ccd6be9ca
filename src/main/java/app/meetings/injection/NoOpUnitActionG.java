/*
 * An action taking no arguments that performs no work; invoke only returns Unit.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionG implements Function0 {
    public NoOpUnitActionG() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionG(int i) {}
}
