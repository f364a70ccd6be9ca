/*
 * Adapts MessageContentEnvelopeKt.ignoreValue to Function1 by casting the argument to String and
 * returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringUnaryFnE implements Function1 {
    public StringUnaryFnE() {
    }

    @Override
    public final Object invoke(Object name) {
        return MessageContentEnvelopeKt.ignoreValue((String) name);
    }

    public StringUnaryFnE(int i) {
    }
}
