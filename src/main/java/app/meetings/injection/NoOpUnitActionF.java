/*
 * Kotlin Function0 with an empty body in effect: each invoke returns Unit and nothing else.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionF implements Function0 {
    public NoOpUnitActionF() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionF(int i) {}
}
