/*
 * Casts a Boolean, a String and a ChatMessage by position and passes them to
 * MessageSendingDialogSingletons.onEmailToggled, returning that call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringTokenFunctionD implements Function3 {
    public BooleanStringTokenFunctionD() {}

    @Override
    public final Object invoke(Object flag, Object text, Object message) {
        return MessageSendingDialogSingletons.onEmailToggled((Boolean) flag, (String) text,
                (ChatMessage) message);
    }

    public BooleanStringTokenFunctionD(int i) {}
}
