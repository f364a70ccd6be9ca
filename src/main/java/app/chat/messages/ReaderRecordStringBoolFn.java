/*
 * Adapts MessageSendingDialogSingletons.onArchiveToggled to Function3 by casting the arguments to
 * ChatMessage, String and Boolean, in that order, and returning that call's result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function3;

public final class ReaderRecordStringBoolFn implements Function3 {
    public ReaderRecordStringBoolFn() {
    }

    @Override
    public final Object invoke(Object chatMessage, Object str, Object bool) {
        return MessageSendingDialogSingletons.onArchiveToggled((ChatMessage) chatMessage, (String) str, (Boolean) bool);
    }

    public ReaderRecordStringBoolFn(int i) {
    }
}
