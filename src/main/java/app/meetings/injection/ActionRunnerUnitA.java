/*
 * Wraps another zero-argument function: invoke runs that action, discards whatever it returns and
 * hands back Unit, so any action fits a Unit callback.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action runner for Unit
 * */
public final class ActionRunnerUnitA implements Function0 {
    public final Function0 action;

    public ActionRunnerUnitA(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
