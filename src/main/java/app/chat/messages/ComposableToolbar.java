/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageSendingDialogSingletons.ErrorIconLambda$lambda$24, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableToolbar implements Function2 {
    public ComposableToolbar() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSendingDialogSingletons.ErrorIconLambda$lambda$24(composer, (Integer) p1);
    }

    public ComposableToolbar(int i) {}
}
