/*
 * Adapts MessageSimplePreviews.simpleFromYouPreview to Function2: invoke casts its arguments to
 * Composer and Integer and returns that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnE implements Function2 {
    public ComposerIntegerFnE() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageSimplePreviews.simpleFromYouPreview((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnE(int i) {
    }
}
