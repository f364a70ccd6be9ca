/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageSendingDialogSingletons.SendingIconComposable$lambda$14, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public ComposableContent() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSendingDialogSingletons.SendingIconComposable$lambda$14(composer, (Integer) p1);
    }

    public ComposableContent(int i) {}
}
