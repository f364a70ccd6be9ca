/*
 * Function1 that casts its argument to String, ignores it and returns Unit.INSTANCE; a non-String
 * argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitStringLambda implements Function1 {
    public UnitStringLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        return Unit.INSTANCE;
    }

    public UnitStringLambda(int i) {
    }
}
