/*
 * Stateless Function3 that passes a ChatMessage, String and Boolean, unchanged and in that order,
 * to MessageSendingPreviewSingletons.invokeAttachmentEdited and returns its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<ChatMessage, String, Boolean, kotlin.Unit> delegate adapter.
 */
public final class StateStringBooleanAdapter implements Function3<ChatMessage, String, Boolean, kotlin.Unit> {
    public StateStringBooleanAdapter() {
    }

    /**
     * The int argument is ignored, so both constructors are equivalent.
     */
    public StateStringBooleanAdapter(int i) {
    }

    @Override
    public kotlin.Unit invoke(ChatMessage p1, String p2, Boolean p3) {
        return MessageSendingPreviewSingletons.invokeAttachmentEdited(p1, p2, p3);
    }
}
