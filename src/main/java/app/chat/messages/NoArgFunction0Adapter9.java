/*
 * Adapts MessageSendingDialogSingletons.onBackClicked to Function0, returning its result
 * unchanged; the int constructor ignores its argument.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction0Adapter9 implements Function0 {
    public NoArgFunction0Adapter9() {}

    public NoArgFunction0Adapter9(int i) {}

    @Override
    public final Object invoke() {
        return ((MessageSendingDialogSingletons.onBackClicked()));
    }
}
