/*
 * Stateless Function3 that forwards its ChatMessage, String and Boolean, unchanged and in the same
 * order, to MessageSendingDialogSingletons.onEnabledChanged and returns its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<ChatMessage, String, Boolean, kotlin.Unit> delegate adapter.
 */
public final class BooleanStringStateAdapterB implements Function3<ChatMessage, String, Boolean, kotlin.Unit> {
    public BooleanStringStateAdapterB() {
    }

    /**
     * Ignores the int; every instance behaves the same.
     */
    public BooleanStringStateAdapterB(int i) {
    }

    @Override
    public kotlin.Unit invoke(ChatMessage p1, String p2, Boolean p3) {
        return MessageSendingDialogSingletons.onEnabledChanged(p1, p2, p3);
    }
}
