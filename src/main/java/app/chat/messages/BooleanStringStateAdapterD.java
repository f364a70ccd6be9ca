/*
 * Stateless Function3 that relays its Boolean, String and ChatMessage, in that order, to
 * MessageWrapperPreviews.relayFlagText13 and returns that call's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Boolean, String, ChatMessage, kotlin.Unit> relay adapter.
 */
public final class BooleanStringStateAdapterD implements Function3<Boolean, String, ChatMessage, kotlin.Unit> {
    public BooleanStringStateAdapterD() {
    }

    /**
     * The int is ignored, so this matches the no-argument constructor.
     */
    public BooleanStringStateAdapterD(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean p1, String p2, ChatMessage p3) {
        return MessageWrapperPreviews.relayFlagText13(p1, p2, p3);
    }
}
