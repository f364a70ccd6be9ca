/*
 * Zero-argument callback that forwards to MessageSendingDialogSingletons.onClose$lambda$4 and
 * returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ActionTrigger implements Function0 {
    public ActionTrigger() {}

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onClose$lambda$4();
    }

    public ActionTrigger(int i) {}
}
