/*
 * Casts a Boolean, a String and a ChatMessage by position and passes them to
 * ValidationHelpers.invokeToggleDeleted, returning that call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringTokenFunctionE implements Function3 {
    public BooleanStringTokenFunctionE() {}

    @Override
    public final Object invoke(Object flag, Object text, Object message) {
        return ValidationHelpers.invokeToggleDeleted((Boolean) flag, (String) text,
                (ChatMessage) message);
    }

    public BooleanStringTokenFunctionE(int i) {}
}
