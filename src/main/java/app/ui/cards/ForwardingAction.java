/*
 * Runs the stored Function0 on each invoke and reports Unit instead of its result, so the wrapped
 * action's return type no longer matters.
 */
package app.ui.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the wrapped action.
 */
public final class ForwardingAction implements Function0<Unit> {
    public final Function0 action;

    public ForwardingAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
