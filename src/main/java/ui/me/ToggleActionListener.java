/*
 * Adapts a no-argument action to a Boolean callback: the flag is unboxed but its value ignored, so
 * the action runs on true or false; a null flag throws first.
 */
package ui.me;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleActionListener implements Function1 {
    public final Function0 action;

    public ToggleActionListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object flag) {
        Function0 action = this.action;
        ((Boolean) flag).booleanValue();
        action.invoke();
        return Unit.INSTANCE;
    }
}
