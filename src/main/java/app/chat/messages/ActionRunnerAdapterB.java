/*
 * Wraps a no-argument action so that invoking this object runs it and then returns Unit.INSTANCE
 * instead of the action's own result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> that runs the wrapped action.
 */
public final class ActionRunnerAdapterB implements Function0<kotlin.Unit> {
    public final Function0<kotlin.Unit> action;

    public ActionRunnerAdapterB(Function0<kotlin.Unit> action) {
        // Stored unchecked, so a null action surfaces only when invoke is called.
        this.action = action;
    }

    @Override
    public kotlin.Unit invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
