/*
 * Zero-argument callback that forwards to MessageSendingDialogSingletons.onSubmit$lambda$25 and
 * returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class SimpleTrigger implements Function0 {
    public SimpleTrigger() {}

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onSubmit$lambda$25();
    }

    public SimpleTrigger(int i) {}
}
