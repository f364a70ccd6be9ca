/*
 * Adapts MessageWrapperPreviews.relayComposer79 to Function2 by casting the arguments to Composer
 * and Integer and returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnP implements Function2 {
    public ComposerIntegerFnP() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageWrapperPreviews.relayComposer79((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnP(int i) {
    }
}
