/*
 * Casts its arguments to ChatMessage, String and Boolean and forwards them in that order to
 * ValidationHelpers.invokeAttachmentSelected, returning that call's result unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class TokenStringBooleanFunctionB implements Function3 {
    public TokenStringBooleanFunctionB() {}

    @Override
    public final Object invoke(Object token, Object panelKey, Object hasDefaultImage) {
        return ValidationHelpers.invokeAttachmentSelected((ChatMessage) token,
                (String) panelKey, (Boolean) hasDefaultImage);
    }

    public TokenStringBooleanFunctionB(int i) {}
}
