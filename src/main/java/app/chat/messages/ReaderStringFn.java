/*
 * Adapts MessageSendingPreviewKt.ignoreAttachmentText to Function2: invoke casts its arguments to
 * ChatMessage and String and returns that call's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function2;

public final class ReaderStringFn implements Function2 {
    public ReaderStringFn() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object name) {
        return MessageSendingPreviewKt.ignoreAttachmentText((ChatMessage) linkPayload, (String) name);
    }

    public ReaderStringFn(int i) {
    }
}
