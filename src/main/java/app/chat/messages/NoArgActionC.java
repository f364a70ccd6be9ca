/*
 * Adapts MessageSendingDialogSingletons.onEditClicked to Function0 and returns that call's result
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgActionC implements Function0 {
    public NoArgActionC() {
    }

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onEditClicked();
    }

    public NoArgActionC(int i) {
    }
}
