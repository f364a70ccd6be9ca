/*
 * Casts its arguments to ChatMessage, String and Boolean and forwards them in that order to
 * ChatThreadKt.ignoreMessageFlagString, returning its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class TokenBooleanFunction implements Function3 {
    public TokenBooleanFunction() {}

    @Override
    public final Object invoke(Object message, Object text, Object flag) {
        return ChatThreadKt.ignoreMessageFlagString((ChatMessage) message, (String) text,
                (Boolean) flag);
    }

    public TokenBooleanFunction(int i) {}
}
