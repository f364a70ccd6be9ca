/*
 * Adapts ChatThreadKt.ignoreEmailStrings to Function3 by casting the arguments to String, String
 * and Boolean and returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function3;

public final class StringStringBoolFn implements Function3 {
    public StringStringBoolFn() {
    }

    @Override
    public final Object invoke(Object value, Object count, Object flag) {
        return ChatThreadKt.ignoreEmailStrings((String) value, (String) count, (Boolean) flag);
    }

    public StringStringBoolFn(int i) {
    }
}
