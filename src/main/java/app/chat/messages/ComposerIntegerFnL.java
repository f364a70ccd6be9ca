/*
 * Adapts MessageSendingDialogSingletons.ContactListComposable to Function2 by casting the
 * arguments to Composer and Integer and returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntegerFnL implements Function2 {
    public ComposerIntegerFnL() {
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        return MessageSendingDialogSingletons.ContactListComposable((Composer) composer, (Integer) i);
    }

    public ComposerIntegerFnL(int i) {
    }
}
