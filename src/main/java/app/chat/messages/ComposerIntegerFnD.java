/*
 * Adapts MessageSendingDialogSingletons.SelfContactPreview to Function2 by casting the arguments
 * to Composer and Integer and returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnD implements Function2 {
    public ComposerIntegerFnD() {
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        return MessageSendingDialogSingletons.SelfContactPreview((Composer) composer, (Integer) i);
    }

    public ComposerIntegerFnD(int i) {
    }
}
