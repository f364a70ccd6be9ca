/*
 * Wraps a Function0 so that invoke runs it, discards whatever it returned, and always returns
 * Unit.INSTANCE.
 */
package app.officehours;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunAndReturnUnit implements Function0 {
    public final Function0 action;

    public RunAndReturnUnit(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
