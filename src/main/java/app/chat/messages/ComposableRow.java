/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageDateTimePreviews.invokeSame$lambda$75, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableRow implements Function2 {
    public ComposableRow() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageDateTimePreviews.invokeSame$lambda$75(composer, (Integer) p1);
    }

    public ComposableRow(int i) {}
}
