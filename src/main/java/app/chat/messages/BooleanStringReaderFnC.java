/*
 * Adapts MessageWrapperPreviews.relayFlagText05 to Function3: invoke casts its arguments to
 * Boolean, String and ChatMessage and returns that call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringReaderFnC implements Function3 {
    public BooleanStringReaderFnC() {
    }

    @Override
    public final Object invoke(Object flag, Object count, Object effect) {
        return MessageWrapperPreviews.relayFlagText05((Boolean) flag, (String) count, (ChatMessage) effect);
    }

    public BooleanStringReaderFnC(int i) {
    }
}
