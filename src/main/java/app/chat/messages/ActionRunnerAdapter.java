/*
 * Adapts one Function0 into another: each invoke runs the stored action, drops its result and
 * returns the shared Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> that runs the wrapped action.
 */
public final class ActionRunnerAdapter implements Function0<kotlin.Unit> {
    public final Function0<kotlin.Unit> action;

    public ActionRunnerAdapter(Function0<kotlin.Unit> action) {
        // The action is stored as given, so a null action only fails once invoke runs.
        this.action = action;
    }

    @Override
    public kotlin.Unit invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
