/*
 * Stateless Function0 whose invoke calls MessageSendingDialogSingletons.onPlay and returns its
 * result; the int constructor argument is discarded.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

/**
 * Function0<kotlin.Unit> delegate adapter.
 */
public final class NoArgAdapterE implements Function0<kotlin.Unit> {
    public NoArgAdapterE() {
    }

    public NoArgAdapterE(int i) {
    }

    @Override
    public kotlin.Unit invoke() {
        return MessageSendingDialogSingletons.onPlay();
    }
}
