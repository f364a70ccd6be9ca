/*
 * Adapts MessageSendingDialogSingletons.onDeleteClicked to Function0 and returns that call's
 * result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgActionF implements Function0 {
    public NoArgActionF() {
    }

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onDeleteClicked();
    }

    public NoArgActionF(int i) {
    }
}
