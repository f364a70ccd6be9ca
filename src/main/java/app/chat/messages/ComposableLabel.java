/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageSendingDialogSingletons.TwoPersonsPreviewWrapper$lambda$1, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLabel implements Function2 {
    public ComposableLabel() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSendingDialogSingletons.TwoPersonsPreviewWrapper$lambda$1(composer, (Integer) p1);
    }

    public ComposableLabel(int i) {}
}
