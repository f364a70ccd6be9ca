/*
 * Holds one action, fixed at construction, and runs it again on every invoke.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action and returns Unit.
 */
public final class DelegatingAction2 implements Function0 {
    public final Function0 action;

    public DelegatingAction2(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The action's own result is discarded. A null action fails here, not in the constructor.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
