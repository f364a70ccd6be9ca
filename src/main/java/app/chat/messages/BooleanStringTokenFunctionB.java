/*
 * Casts its three arguments to Boolean, String and ChatMessage, in that order, and returns
 * whatever BrandOps.relayFlagText64 gives back for them.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringTokenFunctionB implements Function3 {
    public BooleanStringTokenFunctionB() {}

    @Override
    public final Object invoke(Object flag, Object text, Object message) {
        return BrandOps.relayFlagText64((Boolean) flag, (String) text,
                (ChatMessage) message);
    }

    public BooleanStringTokenFunctionB(int i) {}
}
