/*
 * Adapts MessageSendingDialogSingletons.onRetryClicked to Function0, returning its result
 * unchanged; the int constructor ignores its argument.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction0Adapter11 implements Function0 {
    public NoArgFunction0Adapter11() {}

    public NoArgFunction0Adapter11(int i) {}

    @Override
    public final Object invoke() {
        return ((MessageSendingDialogSingletons.onRetryClicked()));
    }
}
