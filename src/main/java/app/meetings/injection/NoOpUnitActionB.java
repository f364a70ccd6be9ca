/*
 * Kotlin action with no arguments and no effect: invoke returns Unit and touches nothing.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionB implements Function0 {
    public NoOpUnitActionB() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionB(int i) {}
}
