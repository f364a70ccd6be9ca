/*
 * Adapts MessageSendingDialogSingletons.onContactToggled to Function3 by casting the arguments to
 * Boolean, String and ChatMessage in that order and returning its result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringFunction3Adapter2 implements Function3 {
    public BooleanStringFunction3Adapter2() {}

    public BooleanStringFunction3Adapter2(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageSendingDialogSingletons.onContactToggled((Boolean) p0, (String) p1, (ChatMessage) p2)));
    }
}
