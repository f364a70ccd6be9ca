/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageSimplePreviews.linkOnlyFromMePreview$lambda$13, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableHeader implements Function2 {
    public ComposableHeader() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSimplePreviews.linkOnlyFromMePreview$lambda$13(composer, (Integer) p1);
    }

    public ComposableHeader(int i) {}
}
