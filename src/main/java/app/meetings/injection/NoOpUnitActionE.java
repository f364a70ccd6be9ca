/*
 * Zero-argument Kotlin function standing in for an action that does nothing; invoke returns Unit.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionE implements Function0 {
    public NoOpUnitActionE() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionE(int i) {}
}
