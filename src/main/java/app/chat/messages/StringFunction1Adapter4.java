/*
 * Adapts MessageSendingSearchbarKt.ignoreQuery to Function1, casting the argument to String and
 * returning the call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringFunction1Adapter4 implements Function1 {
    public StringFunction1Adapter4() {}

    public StringFunction1Adapter4(int i) {}

    @Override
    public final Object invoke(Object p0) {
        return ((MessageSendingSearchbarKt.ignoreQuery((String) p0)));
    }
}
