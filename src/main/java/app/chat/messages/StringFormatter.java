/*
 * One-argument callback that casts its input to String and forwards it to
 * MessageContentEnvelopeKt.ignoreInput$lambda$3, returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringFormatter implements Function1 {
    public StringFormatter() {}

    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        return MessageContentEnvelopeKt.ignoreInput$lambda$3(it);
    }

    public StringFormatter(int i) {}
}
