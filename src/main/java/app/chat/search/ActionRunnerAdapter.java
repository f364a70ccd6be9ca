/*
 * Wraps a Function0 so that invoking this adapter runs the wrapped action, discards its result,
 * and returns Unit.INSTANCE instead.
 */
package app.chat.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnerAdapter implements Function0 {
    public final Function0 action;

    public ActionRunnerAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
