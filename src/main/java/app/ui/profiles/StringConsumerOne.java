/*
 * Takes one argument, casts it to String, discards it and returns Unit; a non-String argument
 * throws ClassCastException.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConsumerOne implements Function1 {
    public StringConsumerOne() {
    }

    @Override
    public final Object invoke(Object str) {
        String it = (String) str;
        return Unit.INSTANCE;
    }

    public StringConsumerOne(int i) {
    }
}
