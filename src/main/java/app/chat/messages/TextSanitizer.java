/*
 * One-argument callback that casts its input to String and forwards it to
 * MessageSendingSearchbarKt.ignoreStringS$lambda$1, returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class TextSanitizer implements Function1 {
    public TextSanitizer() {}

    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        return MessageSendingSearchbarKt.ignoreStringS$lambda$1(it);
    }

    public TextSanitizer(int i) {}
}
