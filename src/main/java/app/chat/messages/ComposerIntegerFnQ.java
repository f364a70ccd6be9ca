/*
 * Adapts MessageApprovedContentPreviews.invokeSimpleHeader to Function2: invoke casts its
 * arguments to Composer and Integer and returns that call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnQ implements Function2 {
    public ComposerIntegerFnQ() {
    }

    @Override
    public final Object invoke(Object linkPayload, Object effect) {
        return MessageApprovedContentPreviews.invokeSimpleHeader((Composer) linkPayload, (Integer) effect);
    }

    public ComposerIntegerFnQ(int i) {
    }
}
