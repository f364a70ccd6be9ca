/*
 * No-argument Kotlin function that runs the wrapped Function0 and returns Unit.INSTANCE,
 * discarding whatever the wrapped action returned.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgActionAdapter implements Function0 {
    public final Function0 action;

    public NoArgActionAdapter(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
