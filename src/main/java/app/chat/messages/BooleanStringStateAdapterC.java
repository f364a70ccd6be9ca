/*
 * Stateless Function3 taking Boolean, String and ChatMessage in that order and passing them
 * straight to MessageWrapperPreviews.relayFlagText01, returning its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

/**
 * Function3<Boolean, String, ChatMessage, kotlin.Unit> relay adapter.
 */
public final class BooleanStringStateAdapterC implements Function3<Boolean, String, ChatMessage, kotlin.Unit> {
    public BooleanStringStateAdapterC() {
    }

    /**
     * The int argument is not kept; instances are interchangeable.
     */
    public BooleanStringStateAdapterC(int i) {
    }

    @Override
    public kotlin.Unit invoke(Boolean p1, String p2, ChatMessage p3) {
        return MessageWrapperPreviews.relayFlagText01(p1, p2, p3);
    }
}
