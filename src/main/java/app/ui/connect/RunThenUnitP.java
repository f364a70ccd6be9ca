/*
 * Function0 that runs the wrapped Function0, discards whatever it returns and returns
 * Unit.INSTANCE; a null action throws on invoke.
 */
package app.ui.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnitP implements Function0 {

    public final Function0 action;

    public RunThenUnitP(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
