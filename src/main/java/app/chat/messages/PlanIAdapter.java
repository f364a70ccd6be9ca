/*
 * Three-argument Kotlin function that casts its arguments to ChatMessage, String and Boolean and
 * returns MessageSendingPreviewSingletons.invokeAttachmentRemoved's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class PlanIAdapter implements Function3 {
    public PlanIAdapter() {}

    public PlanIAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return MessageSendingPreviewSingletons.invokeAttachmentRemoved((ChatMessage) p0, (String) p1, (Boolean) p2);
    }
}
