/*
 * Adapts a two-argument Kotlin function to MessageSendingPreviewKt.ignoreTextSelection by casting
 * the first argument to ChatMessage and the second to String.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function2;

public final class AnswerQAdapter implements Function2 {
    public AnswerQAdapter() {}

    public AnswerQAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return MessageSendingPreviewKt.ignoreTextSelection(
                (ChatMessage) p0,
                (String) p1);
    }
}
