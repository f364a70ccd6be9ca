/*
 * One-argument Kotlin function that casts its argument to String and returns Unit; a non-String
 * argument throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * String callback that ignores its argument.
 */
public final class IgnoreStringCallback implements Function1 {
    public IgnoreStringCallback() {
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        return Unit.INSTANCE;
    }

    public IgnoreStringCallback(int i) {
    }
}
