/*
 * Wraps a Function0 so that invoking the wrapper runs the action, discards its result and returns
 * Unit.INSTANCE.
 */
package ui.me;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnitFunction implements Function0<Object> {
    public final Function0 action;

    public RunThenUnitFunction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
