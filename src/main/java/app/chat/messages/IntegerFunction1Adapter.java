/*
 * A Function1 that unboxes its Integer argument, discards it and returns Unit; a null or
 * non-Integer argument throws. The int constructor ignores its value.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerFunction1Adapter implements Function1 {
    public IntegerFunction1Adapter() {}

    public IntegerFunction1Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        ((Integer) p0).intValue();
        return Unit.INSTANCE;
    }
}
