/*
 * Adapts MessageSharedContactSingletons.delegatePreviewPersonWithDefaults to Function2 by casting
 * the arguments to Composer and Integer and returning that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnN implements Function2 {
    public ComposerIntegerFnN() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageSharedContactSingletons.delegatePreviewPersonWithDefaults((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnN(int i) {
    }
}
