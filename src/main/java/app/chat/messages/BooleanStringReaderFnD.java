/*
 * Adapts ChatThreadKt.ignoreEmailOrPhone to Function3 by casting the arguments to Boolean, String
 * and ChatMessage. An argument of the wrong type fails with ClassCastException.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringReaderFnD implements Function3 {
    public BooleanStringReaderFnD() {
    }

    @Override
    public final Object invoke(Object flag, Object count, Object effect) {
        return ChatThreadKt.ignoreEmailOrPhone((Boolean) flag, (String) count, (ChatMessage) effect);
    }

    public BooleanStringReaderFnD(int i) {
    }
}
