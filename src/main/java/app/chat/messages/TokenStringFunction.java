/*
 * Casts a ChatMessage and a String, in that order, and returns what ChatThreadKt.ignoreMessageText
 * gives back for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function2;

public final class TokenStringFunction implements Function2 {
    public TokenStringFunction() {}

    @Override
    public final Object invoke(Object message, Object newText) {
        return ChatThreadKt.ignoreMessageText((ChatMessage) message, (String) newText);
    }

    public TokenStringFunction(int i) {}
}
