/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageDateTimePreviews.invokeMinus60$lambda$86, returning its result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableBanner implements Function2 {
    public ComposableBanner() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageDateTimePreviews.invokeMinus60$lambda$86(composer, (Integer) p1);
    }

    public ComposableBanner(int i) {}
}
