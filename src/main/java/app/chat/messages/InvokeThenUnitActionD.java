/*
 * Wraps a dismiss callback so that invoke runs it once, ignores its return value and then returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitActionD implements Function0 {
    public final Function0 $onDismiss;

    public InvokeThenUnitActionD(Function0 function0) {
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        this.$onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
