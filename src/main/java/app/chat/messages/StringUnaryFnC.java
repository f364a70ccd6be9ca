/*
 * Adapts MessageApprovedContentKt.ignoreText to Function1 by casting the argument to String and
 * returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringUnaryFnC implements Function1 {
    public StringUnaryFnC() {
    }

    @Override
    public final Object invoke(Object name) {
        return MessageApprovedContentKt.ignoreText((String) name);
    }

    public StringUnaryFnC(int i) {
    }
}
