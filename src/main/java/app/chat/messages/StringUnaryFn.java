/*
 * Adapts MessageContentEnvelopeKt.ignoreLabel to Function1 by casting the argument to String and
 * returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringUnaryFn implements Function1 {
    public StringUnaryFn() {
    }

    @Override
    public final Object invoke(Object count) {
        return MessageContentEnvelopeKt.ignoreLabel((String) count);
    }

    public StringUnaryFn(int i) {
    }
}
