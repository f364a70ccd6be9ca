/*
 * Adapts MessageWrapperPreviews2.noOpActionTextCallback to Function2 by casting the arguments to
 * ChatMessage and String and returning that call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function2;

public final class ReaderStringFnB implements Function2 {
    public ReaderStringFnB() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object name) {
        return MessageWrapperPreviews2.noOpActionTextCallback((ChatMessage) linkPayload, (String) name);
    }

    public ReaderStringFnB(int i) {
    }
}
