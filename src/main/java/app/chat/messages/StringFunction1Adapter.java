/*
 * Adapts MessageSimpleKt.acceptText to Function1, casting the argument to String and returning the
 * call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringFunction1Adapter implements Function1 {
    public StringFunction1Adapter() {}

    public StringFunction1Adapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        return ((MessageSimpleKt.acceptText((String) p0)));
    }
}
