/*
 * Zero-argument callback that forwards to MessageSendingDialogSingletons.onAddClicked$lambda$29
 * and returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ActionStarter implements Function0 {
    public ActionStarter() {}

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onAddClicked$lambda$29();
    }

    public ActionStarter(int i) {}
}
