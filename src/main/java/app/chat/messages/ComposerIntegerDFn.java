/*
 * Adapts MessageSimplePreviews.linkInTextFromYouPreview to Function2: invoke casts its arguments
 * to Composer and Integer and returns that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerDFn implements Function2 {
    public ComposerIntegerDFn() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageSimplePreviews.linkInTextFromYouPreview((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerDFn(int i) {
    }
}
