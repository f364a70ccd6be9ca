/*
 * One-argument Kotlin function that unboxes a Boolean and returns Unit.INSTANCE; a null argument
 * throws NullPointerException, other types ClassCastException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanUnitMAdapter implements Function1 {
    public BooleanUnitMAdapter() {}

    public BooleanUnitMAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        boolean highlightUnsentMessages = (Boolean) p0;
        return Unit.INSTANCE;
    }
}
