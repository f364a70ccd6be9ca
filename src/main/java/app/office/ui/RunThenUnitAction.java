/*
 * Zero-argument Kotlin function that runs the wrapped callback and then returns Unit, ignoring the
 * callback's own result. A null callback throws on invoke.
 */
package app.office.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnitAction implements Function0 {

    public final Function0 callback;

    public RunThenUnitAction(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0 safeCallback = this.callback;
        safeCallback.invoke();
        return Unit.INSTANCE;
    }
}
