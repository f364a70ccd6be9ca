/*
 * Adapts MessageSendingDialogSingletons.MessageDialogPreview to Function2, casting the arguments
 * to Composer and Integer and returning the call's result as it is.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerFunction2Adapter implements Function2 {
    public ComposerFunction2Adapter() {}

    public ComposerFunction2Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((MessageSendingDialogSingletons.MessageDialogPreview((Composer) p0, (Integer) p1)));
    }
}
