/*
 * Stateless Function3 that passes a ChatMessage, String and Boolean unchanged and in that order to
 * MessageSendingDialogSingletons.onFilterChanged, returning its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<ChatMessage, String, Boolean, kotlin.Unit> delegate adapter.
 */
public final class BooleanStringStateAdapterA implements Function3<ChatMessage, String, Boolean, kotlin.Unit> {
    public BooleanStringStateAdapterA() {
    }

    /**
     * The int argument is dropped, so instances hold no state and can be shared.
     */
    public BooleanStringStateAdapterA(int i) {
    }

    @Override
    public kotlin.Unit invoke(ChatMessage p1, String p2, Boolean p3) {
        return MessageSendingDialogSingletons.onFilterChanged(p1, p2, p3);
    }
}
