/*
 * Stateless Function0 whose invoke calls MessageSendingDialogSingletons.onSwipe and returns its
 * result; the int constructor argument is ignored.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterH implements Function0<kotlin.Unit> {
    public NoArgAdapterH() {
    }

    public NoArgAdapterH(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageSendingDialogSingletons.onSwipe();
    }
}
