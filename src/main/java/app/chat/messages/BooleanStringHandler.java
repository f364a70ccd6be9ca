/*
 * Three-argument callback that casts its inputs to Boolean, String and ChatMessage, in that order,
 * and forwards them to MessageSendingDialogSingletons.onFlagText, returning its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringHandler implements Function3 {
    public BooleanStringHandler() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Boolean flag = (Boolean) p0;
        String text = (String) p1;
        return MessageSendingDialogSingletons.onFlagText(flag, text, (ChatMessage) p2);
    }

    public BooleanStringHandler(int i) {}
}
