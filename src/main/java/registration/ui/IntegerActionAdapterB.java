package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin Function1 that unboxes its Integer argument, discards the value, runs the wrapped action
 * and returns Unit. A null argument throws NullPointerException.
 */
public final class IntegerActionAdapterB implements Function1 {
    public final Function0 action;

    public IntegerActionAdapterB(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        ((Integer) p1).intValue();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
