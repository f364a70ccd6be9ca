/*
 * Adapts MessageSendingPreviewKt.ignoreLinkText to Function2: invoke casts its arguments to
 * ChatMessage and String and returns that call's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function2;

public final class ReaderStringFnC implements Function2 {
    public ReaderStringFnC() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object name) {
        return MessageSendingPreviewKt.ignoreLinkText((ChatMessage) linkPayload, (String) name);
    }

    public ReaderStringFnC(int i) {
    }
}
