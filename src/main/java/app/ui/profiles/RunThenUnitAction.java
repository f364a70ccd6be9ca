/*
 * Wraps another zero-argument function; each invoke runs it, discards its result and returns
 * Unit.INSTANCE instead.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnitAction implements Function0 {
    public final Function0 action;

    public RunThenUnitAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
