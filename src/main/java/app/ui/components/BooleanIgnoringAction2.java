/*
 * Takes a Boolean, discards it and returns Unit.INSTANCE; because the value is unboxed, null
 * raises NullPointerException and other types ClassCastException.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnoringAction2 implements Function1 {
    public BooleanIgnoringAction2() {
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanIgnoringAction2(int i) {
    }
}
