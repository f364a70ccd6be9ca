/*
 * Adapts a stored zero-argument function to Kotlin's Function0 shape: invoke runs it, drops its
 * result and returns the Unit singleton.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function wrapper.
 */
public final class ActionRunnerWrapper implements Function0 {
    public final Function0 action;

    public ActionRunnerWrapper(Function0 action) {

        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
