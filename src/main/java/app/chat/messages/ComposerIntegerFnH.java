/*
 * Adapts ChatResources.chatSection to Function2 by casting the arguments to Composer and Integer
 * and returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnH implements Function2 {
    public ComposerIntegerFnH() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return ChatResources.chatSection((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnH(int i) {
    }
}
