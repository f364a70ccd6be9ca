/*
 * Two-argument callback that casts its inputs to Composer and Integer and forwards them to
 * MessageSimplePreviews.shortFromMePreview$lambda$53, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableList implements Function2 {
    public ComposableList() {}

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        return MessageSimplePreviews.shortFromMePreview$lambda$53(composer, (Integer) p1);
    }

    public ComposableList(int i) {}
}
