/*
 * Stateless Function2 that forwards the Composer and Int it receives to
 * MessageSendingDialogSingletons.ErrorIconComposable and returns its result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Function2<Composer, Int, kotlin.Unit> delegate adapter.
 */
public final class ComposerIntAdapterG implements Function2<Composer, Integer, kotlin.Unit> {
    public ComposerIntAdapterG() {
    }

    /**
     * Keeps nothing from the int, so instances are interchangeable.
     */
    public ComposerIntAdapterG(int i) {
    }

    @Override
    public kotlin.Unit invoke(Composer p1, Integer p2) {
        return MessageSendingDialogSingletons.ErrorIconComposable(p1, p2);
    }
}
