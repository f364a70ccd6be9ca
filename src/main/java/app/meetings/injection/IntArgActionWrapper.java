/*
 * Lets a zero-argument action be supplied where a one-argument Kotlin function is required.
 * Whatever the action returns is dropped in favour of Unit.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the wrapped action, ignoring the integer argument.
 */
public final class IntArgActionWrapper implements Function1 {
    public final Function0 action;

    public IntArgActionWrapper(Function0 action) {
        // The stored action runs again on each invoke, so side effects repeat once per call.
        this.action = action;
    }

    @Override
    public Object invoke(Object value) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
