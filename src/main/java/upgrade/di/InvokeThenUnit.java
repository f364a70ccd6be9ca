/*
 * Wraps a Function0 so that invoke runs the delegate, discards whatever it returns and yields
 * Unit.
 */
package upgrade.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenUnit implements Function0 {

    public final Function0 delegate;

    public InvokeThenUnit(Function0 function0) {
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        this.delegate.invoke();
        return Unit.INSTANCE;
    }
}
