/*
 * Adapts MessageWrapperPreviews.relayComposer88 to Function2: invoke casts its arguments to
 * Composer and Integer and returns that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerGFn implements Function2 {
    public ComposerIntegerGFn() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageWrapperPreviews.relayComposer88((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerGFn(int i) {
    }
}
