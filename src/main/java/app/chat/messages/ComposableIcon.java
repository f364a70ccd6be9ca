/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageDateTimePreviews.invokeMinus61$lambda$93, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableIcon implements Function2 {
    public ComposableIcon() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageDateTimePreviews.invokeMinus61$lambda$93(composer, (Integer) p1);
    }

    public ComposableIcon(int i) {}
}
