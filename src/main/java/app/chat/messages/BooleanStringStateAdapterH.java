/*
 * Stateless Function3 that passes Boolean, String and ChatMessage unchanged to
 * MessageSendingPreviewSingletons.invokeToggleArchived and returns the value that call produces.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Boolean, String, ChatMessage, kotlin.Unit> delegate adapter.
 */
public final class BooleanStringStateAdapterH implements Function3<Boolean, String, ChatMessage, kotlin.Unit> {
    public BooleanStringStateAdapterH() {
    }

    /**
     * The int is discarded, so instances are interchangeable and can be shared.
     */
    public BooleanStringStateAdapterH(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean p1, String p2, ChatMessage p3) {
        return MessageSendingPreviewSingletons.invokeToggleArchived(p1, p2, p3);
    }
}
