/*
 * Stateless Function3 that relays its Boolean, String and ChatMessage arguments, in order, to
 * MessageWrapperPreviews.relayFlagText25 and returns that result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Boolean, String, ChatMessage, kotlin.Unit> relay adapter.
 */
public final class BooleanStringStateAdapterG implements Function3<Boolean, String, ChatMessage, kotlin.Unit> {
    public BooleanStringStateAdapterG() {
    }

    /**
     * Keeps nothing from the int; every instance behaves identically.
     */
    public BooleanStringStateAdapterG(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean p1, String p2, ChatMessage p3) {
        return MessageWrapperPreviews.relayFlagText25(p1, p2, p3);
    }
}
