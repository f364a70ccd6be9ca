/*
 * Stateless Function0 whose invoke calls MessageSendingDialogSingletons.onReset and returns that
 * result; the int constructor argument is discarded.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterB implements Function0<kotlin.Unit> {
    public NoArgAdapterB() {
    }

    public NoArgAdapterB(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageSendingDialogSingletons.onReset();
    }
}
