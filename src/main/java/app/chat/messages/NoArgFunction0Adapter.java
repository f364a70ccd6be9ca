/*
 * Adapts MessageSendingDialogSingletons.onPlayToggle to Function0, returning its result unchanged;
 * the int constructor ignores its argument.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction0Adapter implements Function0 {
    public NoArgFunction0Adapter() {}

    public NoArgFunction0Adapter(int i) {}

    @Override
    public final Object invoke() {
        return ((MessageSendingDialogSingletons.onPlayToggle()));
    }
}
