/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageSendingDialogSingletons.SelfPreviewWrapper$lambda$12, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableGrid implements Function2 {
    public ComposableGrid() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSendingDialogSingletons.SelfPreviewWrapper$lambda$12(composer, (Integer) p1);
    }

    public ComposableGrid(int i) {}
}
