/*
 * Zero-argument function object that runs a captured action and then returns Unit, discarding
 * whatever that action returned.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapperLambda implements Function0 {
    /**
     * Set once by the constructor; a null action makes invoke throw NullPointerException.
     */
    public final Function0 action;

    public InvokeWrapperLambda(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
