/*
 * One-argument callback that casts its input to String and forwards it to
 * MessageSendingSearchbarKt.ignoreStringI$lambda$4, returning that call's result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class TextProcessor implements Function1 {
    public TextProcessor() {}

    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        return MessageSendingSearchbarKt.ignoreStringI$lambda$4(it);
    }

    public TextProcessor(int i) {}
}
