/*
 * Casts its three arguments to Boolean, String and ChatMessage, in that order, and returns
 * whatever BrandOps.relayFlagText18 gives back for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringTokenFunctionC implements Function3 {
    public BooleanStringTokenFunctionC() {}

    @Override
    public final Object invoke(Object flag, Object text, Object message) {
        return BrandOps.relayFlagText18((Boolean) flag, (String) text,
                (ChatMessage) message);
    }

    public BooleanStringTokenFunctionC(int i) {}
}
