/*
 * Wraps a no-argument function so that invoke runs it, discards whatever it returns and yields
 * Unit.
 */
package app.chat.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkRunner implements Function0 {
    public final Function0 action;

    public ThunkRunner(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
