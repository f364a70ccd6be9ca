/*
 * Stateless Function3 that forwards Boolean, String and ChatMessage, in that order, to
 * MessageSendingDialogSingletons.onAllowToggled and returns its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Boolean, String, ChatMessage, kotlin.Unit> delegate adapter.
 */
public final class BooleanStringStateAdapterF implements Function3<Boolean, String, ChatMessage, kotlin.Unit> {
    public BooleanStringStateAdapterF() {
    }

    /**
     * The int argument is ignored, so both constructors are equivalent.
     */
    public BooleanStringStateAdapterF(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean p1, String p2, ChatMessage p3) {
        return MessageSendingDialogSingletons.onAllowToggled(p1, p2, p3);
    }
}
