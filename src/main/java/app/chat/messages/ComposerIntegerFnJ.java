/*
 * Adapts MessageWrapperPreviews.relayComposer86 to Function2 by casting the arguments to Composer
 * and Integer and returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnJ implements Function2 {
    public ComposerIntegerFnJ() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageWrapperPreviews.relayComposer86((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnJ(int i) {
    }
}
