/*
 * Adapts ChatResources.chatFooter to Function2 by casting the arguments to Composer and Integer
 * and returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnR implements Function2 {
    public ComposerIntegerFnR() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return ChatResources.chatFooter((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnR(int i) {
    }
}
