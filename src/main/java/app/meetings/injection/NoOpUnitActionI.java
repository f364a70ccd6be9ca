/*
 * Do-nothing Kotlin action: invoke takes no arguments, has no effects and returns Unit.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionI implements Function0 {
    public NoOpUnitActionI() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionI(int i) {}
}
