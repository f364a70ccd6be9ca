/*
 * Adapts MessageSendingPreviewSingletons.invokeToggleRead to Function3 by casting the arguments to
 * Boolean, String and ChatMessage, in that order. An argument of the wrong type fails with
 * ClassCastException.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class BoolRecordStringReaderFn implements Function3 {
    public BoolRecordStringReaderFn() {
    }

    @Override
    public final Object invoke(Object isChecked, Object token, Object chatMessage) {
        return MessageSendingPreviewSingletons.invokeToggleRead((Boolean) isChecked, (String) token, (ChatMessage) chatMessage);
    }

    public BoolRecordStringReaderFn(int i) {
    }
}
