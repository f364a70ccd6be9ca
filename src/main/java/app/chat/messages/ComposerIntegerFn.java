/*
 * Adapts MessageSendingSearchbarPreviews.searchbarPreviewBridge to Function2 by casting the
 * arguments to Composer and Integer and returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFn implements Function2 {
    public ComposerIntegerFn() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageSendingSearchbarPreviews.searchbarPreviewBridge((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFn(int i) {
    }
}
