/*
 * Adapts MessageWrapperPreviews.relayFlagText69 to Function3 by casting the arguments to Boolean,
 * String and ChatMessage in that order and returning the call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringFunction3Adapter3 implements Function3 {
    public BooleanStringFunction3Adapter3() {}

    public BooleanStringFunction3Adapter3(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageWrapperPreviews.relayFlagText69((Boolean) p0, (String) p1, (ChatMessage) p2)));
    }
}
