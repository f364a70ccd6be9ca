/*
 * Zero-argument Kotlin function that does nothing when invoked and simply returns Unit.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionA implements Function0 {
    public NoOpUnitActionA() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionA(int i) {}
}
