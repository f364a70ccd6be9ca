/*
 * Forwards invoke to the stored action once per call and returns Unit.INSTANCE in place of the
 * action's result.
 */
package app.ui.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes the wrapped action.
 */
public final class RelayAction implements Function0<Unit> {
    public final Function0 action;

    public RelayAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
