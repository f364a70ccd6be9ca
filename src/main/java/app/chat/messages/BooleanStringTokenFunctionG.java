/*
 * Casts its three arguments to Boolean, String and ChatMessage, in that order, and returns
 * whatever BrandOps.relayFlagText15 gives back for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringTokenFunctionG implements Function3 {
    public BooleanStringTokenFunctionG() {}

    @Override
    public final Object invoke(Object flag, Object text, Object message) {
        return BrandOps.relayFlagText15((Boolean) flag, (String) text,
                (ChatMessage) message);
    }

    public BooleanStringTokenFunctionG(int i) {}
}
