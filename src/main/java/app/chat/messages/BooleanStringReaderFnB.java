/*
 * Adapts MessageWrapperPreviews.relayFlagText30 to Function3 by casting the arguments to Boolean,
 * String and ChatMessage. A null argument passes the cast unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringReaderFnB implements Function3 {
    public BooleanStringReaderFnB() {
    }

    @Override
    public final Object invoke(Object flag, Object count, Object effect) {
        return MessageWrapperPreviews.relayFlagText30((Boolean) flag, (String) count, (ChatMessage) effect);
    }

    public BooleanStringReaderFnB(int i) {
    }
}
