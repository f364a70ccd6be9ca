/*
 * Wraps a send callback so that invoke runs it, discards whatever it returns and then returns
 * Unit.INSTANCE.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnitActionC implements Function0 {
    public final Function0 $onSend;

    public InvokeThenUnitActionC(Function0 function0) {
        this.$onSend = function0;
    }

    @Override
    public final Object invoke() {
        this.$onSend.invoke();
        return Unit.INSTANCE;
    }
}
