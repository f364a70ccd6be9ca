/*
 * No-argument function whose invoke has no side effects and hands back Unit every time.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionC implements Function0 {
    public NoOpUnitActionC() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionC(int i) {}
}
