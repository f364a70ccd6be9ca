/*
 * Adapts MessageStatusPreviews.invokePreview83 to Function2: invoke casts its arguments to
 * Composer and Integer and returns that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnO implements Function2 {
    public ComposerIntegerFnO() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageStatusPreviews.invokePreview83((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnO(int i) {
    }
}
