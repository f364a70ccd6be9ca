/*
 * Adapts MessageSendingDialogSingletons.onTap to Function0 and returns that call's result without
 * change.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgActionD implements Function0 {
    public NoArgActionD() {
    }

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onTap();
    }

    public NoArgActionD(int i) {
    }
}
