/*
 * Adapts MessageSendingDialogSingletons.onPhoneToggled to Function3: invoke casts its arguments to
 * Boolean, String and ChatMessage and returns that call's result. The int constructor ignores its
 * argument.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BooleanStringReaderFn implements Function3 {
    public BooleanStringReaderFn() {
    }

    @Override
    public final Object invoke(Object isChecked, Object token, Object chatMessage) {
        return MessageSendingDialogSingletons.onPhoneToggled((Boolean) isChecked, (String) token, (ChatMessage) chatMessage);
    }

    public BooleanStringReaderFn(int i) {
    }
}
