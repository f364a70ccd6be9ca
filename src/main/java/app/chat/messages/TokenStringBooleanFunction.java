/*
 * Casts its arguments to ChatMessage, String and Boolean and forwards them in that order to
 * MessageSendingDialogSingletons.onHighlight, returning that call's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class TokenStringBooleanFunction implements Function3 {
    public TokenStringBooleanFunction() {}

    @Override
    public final Object invoke(Object message, Object text, Object enabled) {
        return MessageSendingDialogSingletons.onHighlight((ChatMessage) message,
                (String) text, (Boolean) enabled);
    }

    public TokenStringBooleanFunction(int i) {}
}
