/*
 * Stateless Function3 that passes a Boolean, String and ChatMessage unchanged to
 * MessageSendingDialogSingletons.onExpandToggled and returns whatever it yields.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Boolean, String, ChatMessage, kotlin.Unit> delegate adapter.
 */
public final class BooleanStringStateAdapterE implements Function3<Boolean, String, ChatMessage, kotlin.Unit> {
    public BooleanStringStateAdapterE() {
    }

    /**
     * Discards the int; instances carry no state and may be shared.
     */
    public BooleanStringStateAdapterE(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean p1, String p2, ChatMessage p3) {
        return MessageSendingDialogSingletons.onExpandToggled(p1, p2, p3);
    }
}
