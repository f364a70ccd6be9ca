/*
 * Adapts MessageSendingDialogSingletons.onSelectAll to Function0, returning its result unchanged;
 * the int constructor ignores its argument.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction0Adapter10 implements Function0 {
    public NoArgFunction0Adapter10() {}

    public NoArgFunction0Adapter10(int i) {}

    @Override
    public final Object invoke() {
        return ((MessageSendingDialogSingletons.onSelectAll()));
    }
}
