/*
 * Wraps another Function0 passed to the constructor; invoke runs it, discards its result and
 * always returns Unit.INSTANCE.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingUnitLambda implements Function0 {
    public final Function0 noOp;

    public DelegatingUnitLambda(Function0 function0) {
        this.noOp = function0;
    }

    @Override
    public final Object invoke() {
        this.noOp.invoke();
        return Unit.INSTANCE;
    }
}
