/*
 * Adapts MessageSendingPreviewSingletons.invokeAttachmentAdded to Function3 by casting the
 * arguments to ChatMessage, String and Boolean in that order and returning the call's result
 * unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class RegStringBooleanFunction3Adapter2 implements Function3 {
    public RegStringBooleanFunction3Adapter2() {}

    public RegStringBooleanFunction3Adapter2(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageSendingPreviewSingletons.invokeAttachmentAdded((ChatMessage) p0, (String) p1, (Boolean) p2)));
    }
}
