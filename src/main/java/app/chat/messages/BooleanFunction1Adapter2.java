/*
 * A Function1 that unboxes its Boolean argument, discards it and returns Unit; a null or
 * non-Boolean argument throws. The int constructor ignores its value.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanFunction1Adapter2 implements Function1 {
    public BooleanFunction1Adapter2() {}

    public BooleanFunction1Adapter2(int i) {}

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return Unit.INSTANCE;
    }
}
