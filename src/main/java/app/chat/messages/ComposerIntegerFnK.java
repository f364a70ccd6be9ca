/*
 * Adapts ChatResources.chatHeader to Function2: invoke casts its arguments to Composer and Integer
 * and returns that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnK implements Function2 {
    public ComposerIntegerFnK() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return ChatResources.chatHeader((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnK(int i) {
    }
}
