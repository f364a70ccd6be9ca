/*
 * Wraps another no-argument function: invoke() runs it, discards whatever it returned and returns
 * Unit instead.
 */
package moreactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class UnitFunctionWrapper implements Function0 {
    public final /* synthetic */ Function0 action;

    public /* synthetic */ UnitFunctionWrapper(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
