/*
 * Takes one argument, casts it to String, discards it and returns Unit; a non-String argument
 * throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConsumerTwo implements Function1 {
    public StringConsumerTwo() {
    }

    @Override
    public final Object invoke(Object str) {
        String it = (String) str;
        return Unit.INSTANCE;
    }

    public StringConsumerTwo(int i) {
    }
}
