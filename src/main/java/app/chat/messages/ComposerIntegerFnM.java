/*
 * Adapts MessageSendingPreviewSingletons.invokeOptionalMessagePreview to Function2: invoke casts
 * its arguments to Composer and Integer and returns that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnM implements Function2 {
    public ComposerIntegerFnM() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageSendingPreviewSingletons.invokeOptionalMessagePreview((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnM(int i) {
    }
}
