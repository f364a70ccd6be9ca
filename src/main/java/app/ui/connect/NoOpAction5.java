/*
 * Function0 whose invoke does nothing but return Unit.INSTANCE; the int constructor ignores its
 * argument.
 */
package app.ui.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction5 implements Function0 {

    public NoOpAction5() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction5(int i) {
    }
}
