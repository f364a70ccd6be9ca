/*
 * Holds one zero-argument action; each invoke runs it once, throws away its result and returns
 * Unit, and any exception from the action propagates.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action runner for Unit
 * */
public final class ActionRunnerUnitC implements Function0 {
    public final Function0 action;

    public ActionRunnerUnitC(Function0 function0) {
        action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
