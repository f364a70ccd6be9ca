/*
 * Empty zero-argument action: calling invoke changes nothing and just returns Unit.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Safe no-op action for Unit
 * */
public final class NoOpUnitActionD implements Function0 {
    public NoOpUnitActionD() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpUnitActionD(int i) {}
}
