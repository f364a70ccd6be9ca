/*
 * Adapts MessageWrapperPreviews.relayFlagText82 to Function3: invoke casts its arguments to
 * Boolean, String and ChatMessage and returns that call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringReaderFnE implements Function3 {
    public BooleanStringReaderFnE() {
    }

    @Override
    public final Object invoke(Object flag, Object count, Object effect) {
        return MessageWrapperPreviews.relayFlagText82((Boolean) flag, (String) count, (ChatMessage) effect);
    }

    public BooleanStringReaderFnE(int i) {
    }
}
