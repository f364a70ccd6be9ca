/*
 * Zero-argument function that, when invoked, does nothing besides returning Unit.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionH implements Function0 {
    public NoOpUnitActionH() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionH(int i) {}
}
