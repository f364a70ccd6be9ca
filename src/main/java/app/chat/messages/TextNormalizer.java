/*
 * One-argument callback that casts its input to String and forwards it to
 * MessageSendingSearchbarKt.ignoreStringY0, returning that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class TextNormalizer implements Function1 {
    public TextNormalizer() {}

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        return MessageSendingSearchbarKt.ignoreStringY0(str);
    }

    public TextNormalizer(int i) {}
}
