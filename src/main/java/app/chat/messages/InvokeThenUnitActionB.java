/*
 * Wraps a primary-click callback so that invoke runs it once, ignores its return value and then
 * returns Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitActionB implements Function0 {
    public final Function0 $onPrimaryClick;

    public InvokeThenUnitActionB(Function0 function0) {
        this.$onPrimaryClick = function0;
    }

    @Override
    public final Object invoke() {
        this.$onPrimaryClick.invoke();
        return Unit.INSTANCE;
    }
}
