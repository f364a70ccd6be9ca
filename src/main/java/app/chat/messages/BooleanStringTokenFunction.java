/*
 * Casts its three arguments to Boolean, String and ChatMessage, in that order, and returns
 * whatever BrandOps.relayFlagText36 gives back for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringTokenFunction implements Function3 {
    public BooleanStringTokenFunction() {}

    @Override
    public final Object invoke(Object flag, Object text, Object token) {
        return BrandOps.relayFlagText36((Boolean) flag, (String) text,
                (ChatMessage) token);
    }

    public BooleanStringTokenFunction(int i) {}
}
