/*
 * Accepts one Boolean and returns Unit; because the value is unboxed, a null argument throws
 * NullPointerException.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanIgnorer implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        return Unit.INSTANCE;
    }
}
